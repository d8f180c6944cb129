/*
 * Taps the music and sound icons twice each and checks the ToData flags, the toasts, the redrawn
 * icon and the streams playing: no music while it is off, one stream once it is back, and more
 * effects once sound is on again.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.loon.framework.android.game.media.sound.AssetsSound;

import WelvoRix.Tool.ToData;

/** The menu's music and sound toggles, with their toasts and icons. */
public class SoundToggleTest extends GameBase {

	@Test
	public void musicAndSoundToggle() {
		launch();
		int on = pixel(render("music_on"), 45, 60);
		// Kept to show that turning music back on makes a new AssetsSound rather than reusing this
		// one.
		AssetsSound music = ToData.as;
		tap(45, 45);
		assertFalse(ToData.bool_music);
		toast("Music close");
		assertEquals(0, playing(true));
		assertNotEquals(on, pixel(render("music_off"), 45, 60));

		tap(45, 45);
		assertTrue(ToData.bool_music);
		toast("Music open");
		assertNotSame(music, ToData.as);
		assertEquals(1, playing(true));

		tap(45, 125);
		assertFalse(ToData.bool_sound);
		toast("Sound close");
		int effects = playing(false);
		tap(45, 125);
		assertTrue(ToData.bool_sound);
		toast("Sound open");
		// enter.ogg, released as it starts, plays on
		assertTrue(playing(false) > effects);
	}
}
