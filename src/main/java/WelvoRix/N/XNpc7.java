/*
 * Fish kind with npcID 3 that XNpc moves 3 pixels a tick.
 */
package WelvoRix.N;

//章鱼
public class XNpc7 extends XNpc {
	public XNpc7() {
		npcID = 3;
		npc_speed = 3;
	}
}
