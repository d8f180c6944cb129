/*
 * Pressing volume up 20 times and down 21 times shows the music stream moving one step per key and
 * stopping at 10 and at 0.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

/** The volume keys move the music volume within 0..10. */
public class VolumeTest extends GameBase {

	@Test
	public void volumeStaysWithinZeroToTen() {
		launch();
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		for (int i = 0; i < 20; i++) {
			key(KeyEvent.KEYCODE_VOLUME_UP);
		}
		// Twenty presses from any start of 0 or more reach the top, so 10 is the cap itself.
		assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		for (int i = 0; i < 20; i++) {
			key(KeyEvent.KEYCODE_VOLUME_DOWN);
		}
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}
}
