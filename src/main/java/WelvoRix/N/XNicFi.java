/*
 * Fish kind with npcID 3 and speed 3 that stores its frames and scale on every init, so the
 * no-argument init can send it off again from a random side with the same images.
 */
package WelvoRix.N;

import org.loon.framework.android.game.core.graphics.LImage;

//最后的大鱼，慢慢游过屏幕
public class XNicFi extends XNpc {
	private LImage[] r, l, reat, leat;
	private double bili;

	public XNicFi() {
		npcID = 3;
		npc_speed = 3;
	}

	@Override
	public void init(LImage[] r, LImage[] l, LImage[] reat, LImage[] leat, double bili) {
		this.r = r;
		this.l = l;
		this.reat = reat;
		this.leat = leat;
		this.bili = bili;
		super.init(r, l, reat, leat, bili);
	}

	// 重新从一边出发
	public void init() {
		init(r, l, reat, leat, bili);
	}
}
