/*
 * Walks level select: the menu tap reaches ToSel, a locked level keeps it, a fast press and
 * release on level 1 still opens the game once loading ends, Back returns to the menu, play(0)
 * starts level 0, and Back on the menu finishes the activity.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import WelvoRix.MyGm.ToGe;
import WelvoRix.Tool.ToData;
import WelvoRix.menu.ToMMnu;
import WelvoRix.menu.ToSel;
import android.view.KeyEvent;
import android.view.MotionEvent;

/** Level select, its Back key, a level, and the menu's Back key that exits. */
public class SelectTest extends GameBase {

	@Test
	public void selectBackPlayAndExit() {
		launch();
		tap(400, 245);
		assertTrue(screen() instanceof ToSel);
		assertEquals(MyCanvas.SE, ToData.MENU_INDEX);
		tap(487, 50); // level 4, locked
		assertTrue(screen() instanceof ToSel);

		// a quick tap on level 1: press and release back to back, before any loading tick
		touch(MotionEvent.ACTION_DOWN, 157, 50);
		touch(MotionEvent.ACTION_UP, 157, 50);
		ToGe ge = (ToGe) screen();
		waitFor(() -> (Boolean) get(ge, "boolinit"));
		// Back to the menu directly, so the next tap reaches select again.
		MyCanvas.mc.setDisplay(MyCanvas.MENU);
		tap(400, 245);

		key(KeyEvent.KEYCODE_BACK);
		assertTrue(screen() instanceof ToMMnu);

		play(0);
		assertEquals(MyCanvas.GAME, ToData.MENU_INDEX);
		assertEquals(0, ToData.play_guanka);

		MyCanvas.mc.setDisplay(MyCanvas.MENU);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(activity.isFinishing());
	}
}
