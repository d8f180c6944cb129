/*
 * Fish kind with npcID 1 that XNpc moves 4 pixels a tick.
 */
package WelvoRix.N;

//中鱼
public class XNpc2 extends XNpc {
	public XNpc2() {
		npcID = 1;
		npc_speed = 4;
	}
}
