/*
 * Fish kind with npcID 3 that XNpc moves 6 pixels a tick.
 */
package WelvoRix.N;

//猎食鱼
public class XNpc6 extends XNpc {
	public XNpc6() {
		npcID = 3;
		npc_speed = 6;
	}
}
