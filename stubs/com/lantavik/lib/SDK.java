/*
 * Stand-in for the maker's ad SDK, an ad service that is not rebuilt: every call the game makes
 * is taken and shows no ad. exit stands for the SDK's exit dialog answered with exit.
 */
package com.lantavik.lib;

import com.lantavik.lib.ads.AdBannerType;
import com.lantavik.lib.ads.dialog.listener.OnExitListener;

import android.app.Activity;

public class SDK {

	public static void onCreate(Activity activity) {
	}

	public static void init(Activity activity) {
	}

	public static void adRequestBanner(Activity activity, AdBannerType type, boolean show) {
	}

	public static void showFullScreen(Activity activity) {
	}

	public static void showGameAd(Activity activity) {
	}

	public static void gamePause(Activity activity) {
	}

	public static void gameAgain(Activity activity) {
	}

	public static void onBackPressed() {
	}

	public static void onStart(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void exit(Activity activity, OnExitListener listener) {
		listener.onExitEvent();
	}
}
