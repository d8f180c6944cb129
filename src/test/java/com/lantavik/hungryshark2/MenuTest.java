package com.lantavik.hungryshark2;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import WelvoRix.menu.ToHelp;
import WelvoRix.menu.ToMMnu;
import WelvoRix.Tool.ToData;

/** Jobs 3 and 4: Help and its back button, then Exit. */
public class MenuTest extends GameBase {

	@Test
	public void helpBackAndExit() {
		launch();
		tap(400, 300);
		assertTrue(screen() instanceof ToHelp);
		render("help");
		tap(400, 365);
		assertTrue(screen() instanceof ToMMnu);

		tap(400, 360);
		assertNull(ToData.as);
		assertTrue(activity.isFinishing());
	}
}
