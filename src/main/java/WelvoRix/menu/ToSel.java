/*
 * Shows the level grid: a lock tile for each entry of ToData.stars and, over the first
 * this_guanka+1 tiles, a green tile. Each green tile carries three star outlines, ToData.stars[i]
 * filled stars and its level number. Tiles run five per row from x 107, stepping by the lock width
 * plus 10 across and its height minus 5 down. Pressing an unlocked tile sets ToData.play_guanka
 * and opens the game.
 */
package WelvoRix.menu;

import WelvoRix.Tool.ToALt;
import WelvoRix.Tool.ToData;
import WelvoRix.Tool.ToMyImg;

import com.lantavik.hungryshark2.GameMain;
import com.lantavik.hungryshark2.MyCanvas;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class ToSel extends GameMain {

	private LImage bg;

	private LImage level_green, level_lock, level_num, level_xin1, level_xin2;

	private ToMyImg[] lock = new ToMyImg[ToData.stars.length];
	/**
	 * Sized when the screen object is built, while init, paint and MouseDown loop up to the
	 * current this_guanka, so the two must agree.
	 */
	private ToMyImg[] green = new ToMyImg[ToData.this_guanka + 1];

	@Override
	public void init() {
		bg = LImage.createImage("/assets/game/b1.jpg");

		level_green = LImage.createImage("/assets/select/lvse.png");
		level_lock = LImage.createImage("/assets/select/lock.png");
		level_num = LImage.createImage("/assets/select/num.png");
		level_xin1 = LImage.createImage("/assets/select/xin1.png");
		level_xin2 = LImage.createImage("/assets/select/xin2.png");

		for (int i = 0; i < ToData.stars.length; i++) {
			// With lock width w and height h, i = 7 falls in column 2 and row 1, so x =
			// 2(w+10)+107 and y = h-5; the first row starts at y 0.
			lock[i] = new ToMyImg(level_lock,
					i % 5 * (level_lock.getWidth() + 10) + 107, i / 5
							* (level_lock.getHeight() - 5));
		}
		for (int i = 0; i <= ToData.this_guanka; i++) {
			// Spacing uses the lock image's size, so each green tile sits over its lock.
			green[i] = new ToMyImg(level_green,
					i % 5 * (level_lock.getWidth() + 10) + 107, i / 5
							* (level_lock.getHeight() - 5));
		}
	}

	@Override
	public void paint(LGraphics g) {
		g.drawImage(bg, 0, 0, 20);
		for (int i = 0; i < ToData.stars.length; i++) {
			lock[i].paint(g);
		}
		for (int i = 0; i <= ToData.this_guanka; i++) {
			green[i].paint(g);
			g.drawImage(level_xin1, i % 5 * (level_lock.getWidth() + 10) + 119,
					i / 5 * (level_lock.getHeight() - 5) + 45, 20);
			g.drawImage(level_xin1, i % 5 * (level_lock.getWidth() + 10) + 144,
					i / 5 * (level_lock.getHeight() - 5) + 58, 20);
			g.drawImage(level_xin1, i % 5 * (level_lock.getWidth() + 10) + 170,
					i / 5 * (level_lock.getHeight() - 5) + 45, 20);

			// Values 1..3 fill the left (+119,+45), middle (+144,+58) and right (+170,+45)
			// outlines in that order; 0 or any other value leaves them empty.
			switch (ToData.stars[i]) {
			case 1:
				g.drawImage(level_xin2, i % 5 * (level_lock.getWidth() + 10)
						+ 119, i / 5 * (level_lock.getHeight() - 5) + 45, 20);
				break;
			case 2:
				g.drawImage(level_xin2, i % 5 * (level_lock.getWidth() + 10)
						+ 119, i / 5 * (level_lock.getHeight() - 5) + 45, 20);
				g.drawImage(level_xin2, i % 5 * (level_lock.getWidth() + 10)
						+ 144, i / 5 * (level_lock.getHeight() - 5) + 58, 20);
				break;
			case 3:
				g.drawImage(level_xin2, i % 5 * (level_lock.getWidth() + 10)
						+ 119, i / 5 * (level_lock.getHeight() - 5) + 45, 20);
				g.drawImage(level_xin2, i % 5 * (level_lock.getWidth() + 10)
						+ 144, i / 5 * (level_lock.getHeight() - 5) + 58, 20);
				g.drawImage(level_xin2, i % 5 * (level_lock.getWidth() + 10)
						+ 170, i / 5 * (level_lock.getHeight() - 5) + 45, 20);
				break;
			}
		}
		for (int i = 0; i <= ToData.this_guanka; i++) {
			// Shows a 1-based number for the 0-based index, at x +145 and y +13 within the tile.
			ToALt.TodrawShuZi(g, level_num, i + 1,
					i % 5 * (level_lock.getWidth() + 10) + 145, i / 5
							* (level_lock.getHeight() - 5) + 13);
		}
	}

	@Override
	public void logic() {

	}

	@Override
	public void MouseDown(int x, int y) {
		// Only unlocked tiles react, on press. The first hit stores its zero-based index in
		// play_guanka and opens the game.
		for (int i = 0; i <= ToData.this_guanka; i++) {
			if (ToALt.TohitPoint(x, y, green[i].getX(), green[i].getY(),
					green[i].getW(), green[i].getH())) {
				ToData.play_guanka = i;
				MyCanvas.mc.setDisplay(MyCanvas.GAME);
				if (ToData.bool_sound) {
					AssetsSound as = new AssetsSound("sound/start.ogg");
					as.play();
					as.release();
				}
				break;
			}
		}
	}

	@Override
	public void MouseUp(int x, int y) {

	}

	@Override
	public void MouseMove(int x, int y) {

	}

}
