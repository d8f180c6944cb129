/*
 * Holds one Play Games client for an activity and reports every sign-in attempt to a listener.
 * setup must come first, because it creates the client and stores the listener that onStart and
 * beginUserInitiatedSignIn both use. onStart tries a connect and beginUserInitiatedSignIn asks the
 * player; each passes its boolean result to notifyListener, which calls the success or the failure
 * method. onStop disconnects, and signOut signs out without notifying anyone.
 */
package com.lantavik.hungryshark2;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.GamesClient;

/**
 * Joins the activity to the Play Games client. Each sign-in attempt ends by telling the listener
 * whether it succeeded.
 */
public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private Activity mActivity;
	private GameHelperListener mListener;
	private GamesClient mGamesClient;

	public GameHelper(Activity activity) {
		mActivity = activity;
	}

	// clientsToUse 1 is the games client, the only one the game uses.
	public void setup(GameHelperListener listener, int clientsToUse) {
		mListener = listener;
		// The client is built on the activity given at construction.
		mGamesClient = new GamesClient(mActivity);
	}

	// Signs in without asking the player: only a player who signed in before.
	public void onStart(Activity activity) {
		mActivity = activity;
		notifyListener(mGamesClient.connect());
	}

	public void onStop() {
		mGamesClient.disconnect();
	}

	public void beginUserInitiatedSignIn() {
		notifyListener(mGamesClient.signIn());
	}

	public void signOut() {
		mGamesClient.signOut();
	}

	// Sign-in needs no result from another activity; the leaderboard's (9002) needs nothing.
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}

	public GamesClient getGamesClient() {
		return mGamesClient;
	}

	private void notifyListener(boolean success) {
		if (success) {
			mListener.onSignInSucceeded();
		} else {
			mListener.onSignInFailed();
		}
	}
}
