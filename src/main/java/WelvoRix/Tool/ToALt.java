/*
 * Static helpers shared by the game: summing level scores, point and rectangle hit tests,
 * distance, inclusive random ranges, drawing a number from a strip of digits, and building an
 * image from one image's colours and another's alpha.
 */
package WelvoRix.Tool;

import java.util.Random;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

import android.graphics.Bitmap;

public class ToALt {
	/**
	 * One Random for the whole process, shared by every caller of getRandomNumber.
	 */
	private static Random random = new Random();

	public static int getallscore(int[] score) {
		int all = 0;
		for (int i = 0; i < score.length; i++) {
			all += score[i];
		}
		return all;
	}

	public static boolean TohitPoint(int px, int py, int x, int y, int w, int h) {
		// Edges count: a point at x + w or at y + h is inside.
		return px >= x && px <= x + w && py >= y && py <= y + h;
	}

	public static boolean TohitRect(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		// The comparisons are strict, so rectangles that only share an edge, such as (0,0,10,10)
		// and (10,0,10,10), do not hit.
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	public static double ToPointLenth(int x1, int y1, int x2, int y2) {
		return Math.hypot(x2 - x1, y2 - y1);
	}

	// min到max，包括两端
	public static int getRandomNumber(int min, int max) {
		// There are max - min + 1 possible values, so (0,1) gives 0 or 1; a max below min makes
		// the bound non-positive, and nextInt throws.
		return min + random.nextInt(max - min + 1);
	}

	// img是0到9十个数字并排的图
	public static int TodrawShuZi(LGraphics g, LImage img, int n, int x, int y) {
		int dw = img.getWidth() / 10;
		int dh = img.getHeight();
		String s = String.valueOf(n);
		for (int i = 0; i < s.length(); i++) {
			// Each character of the decimal string picks its slot in the strip, starting at d *
			// dw.
			int d = s.charAt(i) - '0';
			g.drawImage(img, x + i * dw, y, x + (i + 1) * dw, y + dh, d * dw, 0, (d + 1) * dw, dh);
		}
		// Returns the x just past the last digit, where TodrawShuZiString starts its text: 250
		// drawn with 20-pixel digits from x returns x + 60.
		return x + s.length() * dw;
	}

	public static void TodrawShuZiString(LGraphics g, LImage img, int n, String s, int x, int y) {
		g.drawString(s, TodrawShuZi(g, img, n, x, y), y);
	}

	// rgb的颜色加上alpha的透明度
	public static LImage TocreatergbImage(LImage alpha, LImage rgb) {
		int w = rgb.getWidth();
		int h = rgb.getHeight();
		int[] c = new int[w * h];
		int[] a = new int[w * h];
		// The alpha image is read at rgb's size, so it must be at least that large.
		rgb.getBitmap().getPixels(c, 0, w, 0, 0, w, h);
		alpha.getBitmap().getPixels(a, 0, w, 0, 0, w, h);
		for (int i = 0; i < c.length; i++) {
			// The top byte comes from alpha and the low 24 colour bits from rgb.
			c[i] = (a[i] & 0xFF000000) | (c[i] & 0xFFFFFF);
		}
		return new LImage(Bitmap.createBitmap(c, w, h, Bitmap.Config.ARGB_8888));
	}
}
