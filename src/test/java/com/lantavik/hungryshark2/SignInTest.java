/*
 * Checks the menu's sign-in icon: a tap signs in and redraws it, a second tap keeps the player
 * signed in, a stop and start reconnects, and the leaderboard button meets a total of 0 with a
 * toast and no started activity.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

import WelvoRix.menu.ToMMnu;

/** Sign-in from the menu, its icon, and a zero total on the leaderboard button. */
public class SignInTest extends GameBase {

	@Test
	public void signInSignOutAndIn() {
		launch();
		assertFalse(ToMMnu.boolok);
		int out = pixel(render("signed_out"), 45, 300);
		tap(45, 315);
		assertTrue(ToMMnu.boolok);
		assertNotEquals(out, pixel(render("signed_in"), 45, 300));

		tap(45, 315);
		assertTrue(ToMMnu.boolok);
		// back from home, signed in again without asking
		controller.pause().stop();
		controller.start().resume();
		assertTrue(ToMMnu.boolok);

		tap(45, 400);
		toast("Your score is 0, can't submit!");
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
	}
}
