/*
 * Hosts the game as an Android activity. onMain sizes the window, installs MyCanvas as the screen,
 * and starts the ad SDK and the GameHelper sign-in. The lifecycle callbacks forward to SDK and
 * mHelper. Pause and resume stop or recreate the looping music in ToData.as and set shared ToData
 * flags that other code reads. Back presses are routed by ToData.MENU_INDEX: in the game they
 * pause, on the selection screen they return to the menu, and on the menu they open the exit
 * dialog.
 */
package com.lantavik.hungryshark2;

import WelvoRix.MyGm.ToGM;
import WelvoRix.Tool.ToData;
import WelvoRix.menu.ToMMnu;

import android.content.Intent;
import android.view.KeyEvent;

import com.lantavik.lib.SDK;
import com.lantavik.lib.ads.AdBannerType;
import com.lantavik.lib.ads.dialog.listener.OnExitListener;
import com.google.android.gms.games.GamesClient;

import org.loon.framework.android.game.LGameAndroid2DActivity;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyActivity extends LGameAndroid2DActivity implements
		GameHelper.GameHelperListener {
	public static MyActivity am;
	public static GameHelper mHelper;
	@Override
	public void onMain() {
		am = this;
		this.getWindow().setType(2004);
		// w takes the longer display side and h the shorter, so a 1280x720 display gives w 1280
		// and h 720 in either orientation.
		ToData.w = Math.max(this.getWindowManager().getDefaultDisplay().getWidth(),
				this.getWindowManager().getDefaultDisplay().getHeight());
		ToData.h = Math.min(getWindowManager().getDefaultDisplay().getWidth(),
				getWindowManager().getDefaultDisplay().getHeight());
		this.maxScreen(ToData.w, ToData.h);
		this.initialization(true);
		this.setShowFPS(true);
		this.setScreen(new MyCanvas());
		this.setShowLogo(false);
		this.showScreen();
		SDK.onCreate(this);
		SDK.init(this);
		SDK.adRequestBanner(this, AdBannerType.CENTER_BOTTOM, true);
		SDK.showFullScreen(this);
		mHelper = new GameHelper(this);
		mHelper.setup(this, 1);
	}
	@Override
	public void onBackPressed() {
		SDK.onBackPressed();
	}
	@Override
	public void onGamePaused() {
		if (ToData.bool_music) {
			if (ToData.as != null) {
				ToData.as.stop();
			}
		}
		// Going to the background while ToGM.index_bgy is negative resets ToGM.game_index and
		// stops the game, as a back press in the game does.
		if (ToGM.index_bgy < 0) {
			ToGM.game_index = 0;
			ToData.bool_stop = true;
		}
		SDK.onPause(this);
		ToData.boolhome = true;
	}

	@Override
	public void onGameResumed() {
		if (ToData.bool_music) {
			if (ToData.as != null) {
				// The old player is released and a new one is opened on the same asset, then
				// looped and started.
				ToData.as.release();
				ToData.as = new AssetsSound("sound/game.mp3");
				ToData.as.loop();
				ToData.as.play();
			}
		}

		// In the game bool_stop stays set, so a game paused by going home is still stopped on
		// return.
		if (MyCanvas.GAME != ToData.MENU_INDEX) {
			ToData.bool_stop = false;
		}
		SDK.onResume(this);
		ToData.boolhome = false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (ToData.MENU_INDEX == MyCanvas.GAME) {
				// Back only acts in the game while ToGM.index_bgy is negative; otherwise the press
				// is consumed with no effect.
				if (ToGM.index_bgy < 0) {
					// ToData.pauseindex cycles 0, 1, 2. The first back press of each cycle shows an ad
					// and the next two open the pause dialog.
					if (ToData.pauseindex == 0) {
						SDK.showGameAd(this);
					} else {
						SDK.gamePause(this);
					}
					ToData.pauseindex = ToData.pauseindex + 1;
					if (ToData.pauseindex == 3) {
						ToData.pauseindex = 0;
					}
					ToGM.game_index = 0;
					ToData.bool_stop = true;
				}
			} else if (ToData.MENU_INDEX == MyCanvas.SE) {
				MyCanvas.mc.setDisplay(MyCanvas.MENU);
			} else if (ToData.MENU_INDEX == MyCanvas.MENU) {
				SDK.exit(this, new OnExitListener() {
					@Override
					public void onExitEvent() {
						// Confirming exit finishes the activity and then kills the process.
						finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}
				});
			}

		} else {
			// Back is always consumed here and returns false; only other keys reach the
			// superclass.
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}
	@Override
	protected void onStart() {
		super.onStart();
		SDK.onStart(this);
		mHelper.onStart(this);
	}
	@Override
	protected void onStop() {
		super.onStop();
		SDK.onStop(this);
		mHelper.onStop();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDK.onDestroy(this);
	}
	@Override
	public void onSignInFailed() {
		ToMMnu.boolok=false;
		
	}
	/**
	 * Sign-in success or failure is recorded in ToMMnu.boolok.
	 */
	@Override
	public void onSignInSucceeded() {
		
		ToMMnu.boolok=true;
	}
	@Override
	public void onActivityResult(int requestCode, int responseCode,
			Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		mHelper.onActivityResult(requestCode, responseCode, intent);
	}
	public GamesClient getGamesClient(){
		return mHelper.getGamesClient();
	}
}
