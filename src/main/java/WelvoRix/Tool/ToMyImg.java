/*
 * An image fixed at a top-left point, whose position and size, taken from the image, callers can
 * read before drawing it.
 */
package WelvoRix.Tool;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

// 屏幕上的一张图，左上角在x,y
public class ToMyImg {
	private LImage img;
	private int x;
	private int y;

	public ToMyImg(String path, int x, int y) {
		// The path is relative to the assets folder, e.g. about/about.png.
		this(LImage.createImage("/assets/" + path), x, y);
	}

	public ToMyImg(LImage img, int x, int y) {
		this.img = img;
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getW() {
		return img.getWidth();
	}

	public int getH() {
		return img.getHeight();
	}

	public void paint(LGraphics g) {
		g.drawImage(img, x, y, 20);
	}
}
