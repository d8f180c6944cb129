/*
 * Fish kind with npcID 0 that XNpc moves 3 pixels a tick.
 */
package WelvoRix.N;

//小鱼群
public class XNpc1 extends XNpc {
	public XNpc1() {
		npcID = 0;
		npc_speed = 3;
	}
}
