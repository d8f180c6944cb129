/*
 * Stand-in for Play Games' GamesClient, a sign-in service that is not rebuilt: the player is
 * signed out until a sign-in the player asks for, and stays signed in until signOut. Scores are
 * kept here, the best one per leaderboard.
 */
package com.google.android.gms.games;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.content.Intent;

public class GamesClient {

	public static final String ACTION_VIEW_LEADERBOARD = "com.google.android.gms.games.VIEW_LEADERBOARD";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
	public static final String EXTRA_SCORE = "score";

	private static boolean signedIn;
	private static final Map<String, Long> best = new HashMap<String, Long>();
	private boolean connected;

	public GamesClient(Context context) {
	}

	/** Connects without asking the player: only a player who signed in before. */
	public boolean connect() {
		// Returns the result at once here, unlike Play services' GamesClient, whose connect
		// returns nothing and reports through callbacks.
		connected = signedIn;
		return connected;
	}

	/** The player asked to sign in. */
	public boolean signIn() {
		signedIn = true;
		return connect();
	}

	public void signOut() {
		signedIn = false;
		connected = false;
	}

	public void disconnect() {
		connected = false;
	}

	public void submitScore(String leaderboardId, long score) {
		if (!connected) {
			return;
		}
		Long old = best.get(leaderboardId);
		if (old == null || score > old) {
			best.put(leaderboardId, score);
		}
	}

	/** The leaderboard screen, with the player's best score on it. */
	public Intent getLeaderboardIntent(String leaderboardId) {
		Long score = best.get(leaderboardId);
		return new Intent(ACTION_VIEW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
				.putExtra(EXTRA_SCORE, score == null ? 0L : score);
	}
}
