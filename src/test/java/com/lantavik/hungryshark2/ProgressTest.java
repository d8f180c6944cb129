/*
 * Seeds saved progress, launches, and checks it comes back in ToData and on level select: open
 * cells alike, the locked cell different, and a third star only where one was won.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import WelvoRix.Tool.ToData;
import android.graphics.Bitmap;

/** A restarted app shows the levels and stars already won. */
public class ProgressTest extends GameBase {

	@Test
	public void savedLevelsAndStarsShow() {
		// Two levels reached, with 3 and 1 stars and scores 300 and 100, so the total read back is
		// 300 + 100 = 400.
		record(2, new int[] { 3, 1 }, new int[] { 300, 100 });
		launch();
		assertEquals(2, ToData.this_guanka);
		assertEquals(3, ToData.stars[0]);
		assertEquals(400, ToData.allscore);

		tap(400, 245);
		Bitmap select = render("select");
		int green = pixel(select, 377, 85);
		int locked = pixel(select, 487, 85);
		assertEquals(green, pixel(select, 267, 85));
		assertNotEquals(green, locked);
		// level 1 has its third star, level 2 has not
		int filled = pixel(select, 182, 57);
		assertNotEquals(filled, pixel(select, 292, 57));
		assertEquals(filled, pixel(select, 241, 57));
	}
}
