/*
 * Writes a record with 250 points on level 0, then taps the menu's leaderboard button twice: the
 * first tap signs in and opens nothing, and the second opens the leaderboard with that total.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import com.google.android.gms.games.GamesClient;

import WelvoRix.Tool.ToData;
import WelvoRix.menu.ToMMnu;

/** Leaderboard on the menu: signed out it signs in; signed in the total goes to the leaderboard. */
public class LeaderboardTest extends GameBase {

	@Test
	public void submitsTheSavedTotal() {
		record(1, new int[] { 3 }, new int[] { 250 });
		launch();
		// allscore is the sum of the saved scores, here just 250.
		assertEquals(250, ToData.allscore);
		tap(45, 400);
		assertTrue(ToMMnu.boolok);
		// Signing in started no activity for a result.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());

		tap(45, 400);
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// The leaderboard is started for a result under request code 9002, carrying the
		// leaderboard id and the total as a long score.
		assertEquals(9002, started.requestCode);
		assertEquals("YOUR_LEADERBOARD_ID", started.intent.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
		assertEquals(250L, started.intent.getLongExtra(GamesClient.EXTRA_SCORE, 0));
	}
}
