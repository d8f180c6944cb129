/*
 * Moves and animates one fish sprite on the 800x480 field. An init must run first: it stores the
 * four frame arrays, computes the scaled size and position, and resets the animation. Each tick
 * calls one logic method: the plain one swims straight along the current facing, and the other
 * steers toward a point. Both advance the frame counter that paint turns into an image, and
 * setNpc_states switches between the swim and eat frames.
 */
package WelvoRix.N;

import WelvoRix.Tool.ToALt;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

/**
 * A fish that swims across the 800x480 sea. x, y is its top-left; w, h its size scaled by bili.
 * Each kind sets its id and speed.
 */
public class XNpc {
	private LImage[] imgr, imgl, imgreat, imgleat;
	private double bili;
	private int x;
	private int y;
	private int w;
	private int h;
	private int index;
	private int npc_states;
	private boolean boolright;
	protected int npc_speed;
	protected int npcID;

	// 从左边或右边随机出现，游向屏幕
	public void init(LImage[] r, LImage[] l, LImage[] reat, LImage[] leat, double bili) {
		// The side is chosen first because it also fixes the start x; the facing that the
		// seven-argument init sets is overwritten at the end.
		boolean right = ToALt.getRandomNumber(0, 1) == 0;
		// Runs before the fish is placed so that w and h are known for the off-screen x and the y
		// range.
		init(r, l, reat, leat, bili, 0, 0);
		this.x = right ? -w : 800;
		// y runs from 40 to 480 - h inclusive, so the fish stays fully on screen vertically; an h
		// above 440 gives Random.nextInt a bound of zero or less, which throws.
		this.y = ToALt.getRandomNumber(40, 480 - h);
		this.boolright = right;
	}

	// x在屏幕左边的向右游，否则向左游
	public void init(LImage[] r, LImage[] l, LImage[] reat, LImage[] leat, double bili, int x,
			int y) {
		this.imgr = r;
		this.imgl = l;
		this.imgreat = reat;
		this.imgleat = leat;
		this.bili = bili;
		// The size is the first right-facing frame scaled by bili and truncated, e.g. 100x60 at
		// 0.7 gives 70x42; every other frame is drawn into this box.
		this.w = (int) (r[0].getWidth() * bili);
		this.h = (int) (r[0].getHeight() * bili);
		this.x = x;
		this.y = y;
		// The facing follows which half of the 800-wide field x is in.
		this.boolright = x < 400;
		this.index = 0;
		this.npc_states = 0;
	}

	public void logic() {
		x += boolright ? npc_speed : -npc_speed;
		nextFrame();
	}

	// 磁铁：向(tx,ty)游一步
	public void logic(int tx, int ty) {
		// Steers by the sprite's centre, not its top-left corner.
		int cx = x + w / 2;
		int cy = y + h / 2;
		double len = ToALt.ToPointLenth(cx, cy, tx, ty);
		// More than one step away, the fish moves npc_speed along the line, rounded per axis: a
		// centre at (100,100) heading for (400,500) is 500 away, so at speed 5 it moves 3 right
		// and 4 down.
		if (len > npc_speed) {
			x += (int) Math.round((tx - cx) * npc_speed / len);
			y += (int) Math.round((ty - cy) * npc_speed / len);
		} else {
			// Within one step, the centre lands exactly on the target instead of overshooting.
			x = tx - w / 2;
			y = ty - h / 2;
		}
		// A target straight above or below keeps the current facing.
		if (tx != cx) {
			boolright = tx > cx;
		}
		nextFrame();
	}

	// 每帧显示两次；吃的动画放一遍后接着游
	private void nextFrame() {
		// index counts ticks and paint shows frame index / 2, so each image stays up for two
		// ticks; four frames cycle over indexes 0 to 7.
		index++;
		if (npc_states == 0) {
			if (index > imgr.length * 2 - 1) {
				index = 0;
			}
		} else if (index > imgreat.length * 2 - 1) {
			// The eat frames play once; after the last one, both index and state go back to
			// swimming.
			index = 0;
			npc_states = 0;
		}
	}

	public void paint(LGraphics g) {
		LImage img;
		if (npc_states == 0) {
			// Any nonzero state selects the eat frames.
			img = boolright ? imgr[index / 2] : imgl[index / 2];
		} else {
			img = boolright ? imgreat[index / 2] : imgleat[index / 2];
		}
		// The whole image is stretched into the w by h box at x, y.
		g.drawImage(img, x, y, x + w, y + h, 0, 0, img.getWidth(), img.getHeight());
	}

	public void setNpc_states(int npc_states) {
		// Resetting index starts the new animation at its first frame and keeps index in range for
		// the other array.
		this.index = 0;
		this.npc_states = npc_states;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getW() {
		return w;
	}

	public int getH() {
		return h;
	}

	public boolean isBoolright() {
		return boolright;
	}

	public void setBoolright(boolean boolright) {
		this.boolright = boolright;
	}

	public int getNpc_speed() {
		return npc_speed;
	}

	public void setNpc_speed(int npc_speed) {
		this.npc_speed = npc_speed;
	}

	public int getNpcID() {
		return npcID;
	}
}
