/*
 * Fish kind with npcID 2 that XNpc moves 4 pixels a tick.
 */
package WelvoRix.N;

//大鱼
public class XNpc5 extends XNpc {
	public XNpc5() {
		npcID = 2;
		npc_speed = 4;
	}
}
