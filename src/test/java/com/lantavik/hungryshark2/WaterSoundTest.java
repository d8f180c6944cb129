/*
 * Waits up to 15 s, 150 sleeps of 100 ms, until the shared SoundPool has played the water sound,
 * found by the cache path AssetsSound copies it to, so it must sound within one 12 s period after
 * launch.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Test;
import org.loon.framework.android.game.media.sound.AssetsSound;

import android.media.SoundPool;

/** The water sound plays every 12 s while sound is on and play goes on. */
public class WaterSoundTest extends GameBase {

	@Test
	public void waterSoundAfterTwelveSeconds() {
		launch();
		SoundPool pool = (SoundPool) get(AssetsSound.class, null, "pool");
		String water = new File(activity.getCacheDir(), "sound/shuiliu.mp3").getPath();
		for (int i = 0; i < 150 && !shadowOf(pool).wasPathPlayed(water); i++) {
			sleep(100);
		}
		assertTrue(shadowOf(pool).wasPathPlayed(water));
	}
}
