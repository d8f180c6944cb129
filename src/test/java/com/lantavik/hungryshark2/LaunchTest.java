/*
 * Launches the game with no saved record and checks the menu screen, the background music, the
 * all-zero record written at start, the signed-out state, and that every menu button is drawn.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import WelvoRix.Tool.MyRecord;
import WelvoRix.Tool.ToData;
import WelvoRix.menu.ToMMnu;
import android.graphics.Bitmap;

/** The README's start command: the game starts into the main menu. */
public class LaunchTest extends GameBase {

	@Test
	public void startsIntoTheMenuAndWritesAnEmptyRecord() {
		launch();
		assertTrue(screen() instanceof ToMMnu);
		assertEquals(MyCanvas.MENU, ToData.MENU_INDEX);
		assertNotNull(ToData.as);
		// Exactly one looping sound, the background music, is playing.
		assertEquals(1, playing(true));
		// this_guanka, 20 stars and 20 scores, all zero
		assertArrayEquals(new byte[41 * 4], MyRecord.getInstance().read("mygame"));
		// boolok, which the leaderboard button sets when it starts sign-in, is still false at
		// launch.
		assertFalse(ToMMnu.boolok);

		Bitmap menu = render("menu");
		// (600,20) samples the background, and each button point below must differ from it.
		int bg = pixel(menu, 600, 20);
		assertNotEquals(bg, pixel(menu, 400, 245)); // Start
		assertNotEquals(bg, pixel(menu, 400, 300)); // Help
		assertNotEquals(bg, pixel(menu, 400, 360)); // Exit
		assertNotEquals(bg, pixel(menu, 45, 45)); // music
		assertNotEquals(bg, pixel(menu, 45, 315)); // sign in
	}
}
