/*
 * Pauses a level with its button, turns the music off on the pause panel, resumes, pauses again
 * with the back key, and leaves for the menu from the panel.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import WelvoRix.MyGm.ToGM;
import WelvoRix.MyGm.ToGe;
import WelvoRix.Tool.ToData;
import WelvoRix.menu.ToMMnu;
import android.view.KeyEvent;

/** Pause, and the pause panel's music toggle. */
public class PauseTest extends GameBase {

	@Test
	public void pauseResumeAndBackToMenu() {
		launch();
		ToGe ge = play(0);
		// (765,20) is the pause button; it sets pauseindex 1 and game_index 0.
		ge.MouseDown(765, 20);
		assertTrue(ToData.bool_stop);
		assertEquals(0, ToGM.game_index);
		assertEquals(1, ToData.pauseindex);

		settle(ge);
		// (335,335) turns the music off and shows a toast.
		ge.MouseDown(335, 335);
		assertFalse(ToData.bool_music);
		toast("Music close");

		// (478,415) resumes, after which index_bgy is negative.
		ge.MouseDown(478, 415);
		assertFalse(ToData.bool_stop);
		assertTrue(ToGM.index_bgy < 0);

		// The back key also pauses, with pauseindex 2.
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(ToData.bool_stop);
		assertEquals(2, ToData.pauseindex);

		settle(ge);
		// A star count that is not in the record; after the menu button at (260,415), it reads 0
		// again.
		ToData.stars[0] = 9;
		ge.MouseDown(260, 415);
		assertTrue(screen() instanceof ToMMnu);
		assertEquals(MyCanvas.MENU, ToData.MENU_INDEX);
		assertEquals(0, ToData.stars[0]);
		assertFalse(ToData.bool_stop);
	}
}
