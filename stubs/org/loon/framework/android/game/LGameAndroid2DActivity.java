/*
 * Stand-in for LGame Android 2D's activity, which no registry serves: a small replacement on
 * Android's own View, written from the game's calls. It shows one game View that draws the
 * CanvasScreen and hands it touches and keys.
 */
package org.loon.framework.android.game;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class LGameAndroid2DActivity extends Activity {

	/** The running game activity; LImage and AssetsSound read their assets through it. */
	private static Context context;
	private CanvasScreen screen;
	private GameView view;
	private int width, height;

	public static Context getContext() {
		return context;
	}

	public abstract void onMain();

	public void onGamePaused() {
	}

	public void onGameResumed() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		onMain();
	}

	public void initialization(boolean landscape) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public void maxScreen(int w, int h) {
		width = w;
		height = h;
	}

	/**
	 * Draws no frame counter in this stub, unlike LGame, where true shows one.
	 */
	public void setShowFPS(boolean show) {
	}

	/**
	 * Shows no logo in this stub, unlike LGame, where true shows its logo before the game.
	 */
	public void setShowLogo(boolean show) {
	}

	public void setScreen(CanvasScreen screen) {
		this.screen = screen;
	}

	public void showScreen() {
		view = new GameView(this);
		screen.setView(view);
		setContentView(view);
	}

	@Override
	protected void onPause() {
		super.onPause();
		onGamePaused();
	}

	@Override
	protected void onResume() {
		super.onResume();
		onGameResumed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (screen != null && screen.onKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private class GameView extends View {

		GameView(Context context) {
			super(context);
			setFocusable(true);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			setMeasuredDimension(resolveSize(width, widthMeasureSpec),
					resolveSize(height, heightMeasureSpec));
		}

		@Override
		protected void onDraw(Canvas canvas) {
			screen.paint(new LGraphics(canvas));
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			switch (e.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				screen.pointerPressed(e.getX(), e.getY());
				break;
			case MotionEvent.ACTION_MOVE:
				screen.pointerMove(e.getX(), e.getY());
				break;
			case MotionEvent.ACTION_UP:
				screen.pointerReleased(e.getX(), e.getY());
				break;
			}
			return true;
		}
	}
}
