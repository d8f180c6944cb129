/*
 * A bubble that rises and grows by a fixed step on each logic call and is drawn scaled from its
 * top-left corner; getDy and getBig let the owner read its height and scale.
 */
package WelvoRix.Tool;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

//水泡
public class ToQi {
	private LImage img;
	private int dx;
	private double dy;
	private double big;

	public ToQi(LImage img, int x, int y, double big) {
		this.img = img;
		this.dx = x;
		this.dy = y;
		this.big = big;
	}

	// Rises 4 px and grows 0.0075 a tick: about 30 ticks from 0.2 to 0.42.
	public void logic() {
		dy -= 4;
		big += 0.0075;
	}

	public double getDy() {
		return dy;
	}

	public double getBig() {
		return big;
	}

	public void paint(LGraphics g) {
		// big scales both sides: a 40x40 image at 0.5 draws at 20x20, and 1.0 is full size.
		g.drawImage(img, dx, (int) dy, dx + (int) (img.getWidth() * big),
				(int) (dy + img.getHeight() * big), 0, 0, img.getWidth(), img.getHeight());
	}
}
