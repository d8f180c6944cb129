/*
 * Each test calls the helpers directly, on images built in memory and freshly made fish, with no
 * activity launched, and checks results by value or by sampled pixels.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.robolectric.RobolectricTestRunner;

import WelvoRix.N.XNicFi;
import WelvoRix.N.XNpc;
import WelvoRix.N.XNpc1;
import WelvoRix.N.XNpc7;
import WelvoRix.Tool.ToALt;
import WelvoRix.Tool.ToJiaoDu;
import android.graphics.Bitmap;

/** The rules play rests on: hit tests, chance, headings, digits, big-fish frames, fish paths. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	@Test
	public void hitTestsAndChance() {
		// Reading the last four as a box 305..495 by 220..270, a point on its left and bottom
		// borders still hits, while x 304, one pixel left, misses.
		assertTrue(ToALt.TohitPoint(305, 270, 305, 220, 190, 50));
		assertFalse(ToALt.TohitPoint(304, 230, 305, 220, 190, 50));
		// Boxes hit when they share even one pixel, as at 9,9; boxes that only touch at x 10 or y
		// 10 do not.
		assertTrue(ToALt.TohitRect(0, 0, 10, 10, 9, 9, 10, 10));
		assertFalse(ToALt.TohitRect(0, 0, 10, 10, 10, 0, 10, 10));
		assertFalse(ToALt.TohitRect(0, 0, 10, 10, 0, 10, 10, 10));
		boolean one = false, six = false;
		// Missing 1 or 6 in 2000 draws by chance has odds near (5/6)^2000, so a failure means an
		// end of the range is never drawn.
		for (int i = 0; i < 2000; i++) {
			int n = ToALt.getRandomNumber(1, 6);
			assertTrue(n >= 1 && n <= 6);
			one |= n == 1;
			six |= n == 6;
		}
		assertTrue(one && six);
		assertEquals(60, ToALt.getallscore(new int[] { 10, 20, 30 }));
	}

	@Test
	public void headingMovesTheHeroTowardsTheTap() {
		int[][] taps = { { 400, 400 }, { 700, 240 }, { 400, 40 }, { 100, 240 }, { 600, 440 } };
		for (int[] t : taps) {
			int a = ToJiaoDu.getJiaoDu(400, 240, t[0], t[1]);
			assertTrue(a >= 0 && a < 360);
			// ToGe and ToFiHe.changexy
			double rad = Math.toRadians(360 - a);
			// Screen y grows downward, so heading 0 steps to +y and 90 to +x: for a = 90, rad is
			// 270 degrees, sin is -1 and x becomes 410.
			double x = 400 - 10 * Math.sin(rad);
			double y = 240 + 10 * Math.cos(rad);
			// The 10 px step must bring the hero over 8 px closer even after int truncation, which
			// allows only a small heading error.
			assertTrue(ToALt.ToPointLenth((int) x, (int) y, t[0], t[1]) < ToALt.ToPointLenth(400, 240, t[0], t[1]) - 8);
		}
		assertEquals(0, ToJiaoDu.getJiaoDu(400, 240, 400, 400));
		assertEquals(90, ToJiaoDu.getJiaoDu(400, 240, 700, 240));
		assertEquals(180, ToJiaoDu.getJiaoDu(400, 240, 400, 40));
		assertEquals(270, ToJiaoDu.getJiaoDu(400, 240, 100, 240));
	}

	@Test
	public void digitsAreCutFromTheStrip() {
		LImage strip = new LImage(100, 10);
		LGraphics s = strip.getLGraphics();
		for (int d = 0; d < 10; d++) {
			s.setColor(0x100000 * d + 0x20);
			s.fillRect(d * 10, 0, 10, 10);
		}
		LImage screen = new LImage(100, 10);
		// Drawing 907 must copy the cells of 9, 0 and 7 side by side, 10 px each, a tenth of the
		// strip's width.
		ToALt.TodrawShuZi(screen.getLGraphics(), strip, 907, 0, 0);
		Bitmap b = screen.getBitmap();
		assertEquals(strip.getBitmap().getPixel(95, 5), b.getPixel(5, 5));
		assertEquals(strip.getBitmap().getPixel(5, 5), b.getPixel(15, 5));
		assertEquals(strip.getBitmap().getPixel(75, 5), b.getPixel(25, 5));
		// Nothing is drawn past the third digit: the blank bitmap still reads 0 there, a value no
		// digit cell has, since even digit 0's cell is 0x20.
		assertEquals(0, b.getPixel(35, 5));
	}

	@Test
	public void bigFishFramesTakeColourAndShape() {
		LImage rgb = new LImage(4, 1);
		rgb.getLGraphics().setColor(0x336699);
		rgb.getLGraphics().fillRect(0, 0, 4, 1);
		LImage alpha = new LImage(4, 1);
		alpha.getLGraphics().setColor(-1);
		alpha.getLGraphics().fillRect(2, 0, 2, 1);
		Bitmap b = ToALt.TocreatergbImage(alpha, rgb).getBitmap();
		// Alpha comes from the mask, clear in columns 0 and 1 where it is empty, and RGB from the
		// colour image, opaque 0x336699 at column 3.
		assertEquals(0, b.getPixel(0, 0) >>> 24);
		assertEquals(0xFF336699, b.getPixel(3, 0));
	}

	@Test
	public void fishComeInFromBothSidesAndLeave() {
		LImage[] frames = { new LImage(60, 40) };
		boolean left = false, right = false;
		for (int i = 0; i < 200; i++) {
			XNpc n = i % 2 == 0 ? new XNpc1() : new XNpc7();
			n.init(frames, frames, frames, frames, 1.5);
			assertEquals(90, n.getW());
			// inside ToGe's removal bounds
			assertTrue(n.getX() >= -n.getW() - 100 && n.getX() <= 900);
			assertTrue(n.getY() >= -n.getH() && n.getY() <= 500);
			int x = n.getX();
			n.logic();
			// One logic step moves a fish right exactly when isBoolright, and the fish spawned
			// left of x 400 are the ones heading right.
			assertEquals(n.isBoolright(), n.getX() > x);
			assertEquals(n.isBoolright(), x < 400);
			left |= n.isBoolright();
			right |= !n.isBoolright();
		}
		assertTrue(left && right);

		XNicFi nice = new XNicFi();
		nice.init(frames, frames, frames, frames, 1.5);
		// At most 1000 steps, stopping once the big fish leaves the band from -w - 100 to 900;
		// init() with no arguments must then put it back inside.
		for (int i = 0; i < 1000 && nice.getX() <= 900 && nice.getX() >= -nice.getW() - 100; i++) {
			nice.logic();
		}
		nice.init();
		assertTrue(nice.getX() >= -nice.getW() - 100 && nice.getX() <= 900);
	}
}
