/*
 * Fish kind with npcID 1 that XNpc moves 5 pixels a tick.
 */
package WelvoRix.N;

//中鱼
public class XNpc4 extends XNpc {
	public XNpc4() {
		npcID = 1;
		npc_speed = 5;
	}
}
