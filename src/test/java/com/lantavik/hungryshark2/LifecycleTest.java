/*
 * Takes the activity through pause and stop and back again while a level plays, checking the pause
 * and home flags and that the music is released and rebuilt; then it checks that pausing on the
 * menu does not pause the game.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.loon.framework.android.game.media.sound.AssetsSound;

import WelvoRix.Tool.ToData;

/** Leaving the app stops the music; returning rebuilds it; a game stays paused. */
public class LifecycleTest extends GameBase {

	@Test
	public void homeAndBack() {
		launch();
		play(0);
		AssetsSound music = ToData.as;
		assertNotNull(music);
		// Leaving pauses the level, sets boolhome and stops every looping sound.
		controller.pause().stop();
		assertTrue(ToData.bool_stop);
		assertTrue(ToData.boolhome);
		assertEquals(0, playing(true));
		// Returning builds a new AssetsSound and loops it again, but the level stays paused; only
		// boolhome is cleared.
		controller.start().resume();
		assertNotSame(music, ToData.as);
		assertEquals(1, playing(true));
		assertTrue(ToData.bool_stop);
		assertFalse(ToData.boolhome);

		// On the menu, a pause and resume leaves bool_stop false.
		MyCanvas.mc.setDisplay(MyCanvas.MENU);
		controller.pause().resume();
		assertFalse(ToData.bool_stop);
	}
}
