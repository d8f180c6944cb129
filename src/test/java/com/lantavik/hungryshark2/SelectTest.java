package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import WelvoRix.Tool.ToData;
import WelvoRix.menu.ToMMnu;
import WelvoRix.menu.ToSel;
import android.view.KeyEvent;

/** Jobs 2 and 8, and the Back key of job 4: level select, back, a level, and exit. */
public class SelectTest extends GameBase {

	@Test
	public void selectBackPlayAndExit() {
		launch();
		tap(400, 245);
		assertTrue(screen() instanceof ToSel);
		assertEquals(MyCanvas.SE, ToData.MENU_INDEX);
		tap(487, 50); // level 4, locked
		assertTrue(screen() instanceof ToSel);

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
