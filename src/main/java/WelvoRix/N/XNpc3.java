/*
 * Fish kind with npcID 2 that XNpc moves 5 pixels a tick.
 */
package WelvoRix.N;

//大鱼
public class XNpc3 extends XNpc {
	public XNpc3() {
		npcID = 2;
		npc_speed = 5;
	}
}
