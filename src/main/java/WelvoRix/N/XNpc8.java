/*
 * Fish kind with npcID 3 that XNpc moves 7 pixels a tick.
 */
package WelvoRix.N;

//猎食鱼
public class XNpc8 extends XNpc {
	public XNpc8() {
		npcID = 3;
		npc_speed = 7;
	}
}
