/*
 * Stand-in for LGame Android 2D's CanvasScreen, which no registry serves: the screen that the
 * game View draws and hands input to.
 */
package org.loon.framework.android.game.core.graphics;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

import android.view.KeyEvent;
import android.view.View;

public abstract class CanvasScreen {

	private View view;

	public abstract void paint(LGraphics g);

	public abstract void keyPressed(int keyCode);

	public abstract void keyReleased(int keyCode);

	public abstract void pointerPressed(double x, double y);

	public abstract void pointerMove(double x, double y);

	public abstract void pointerReleased(double x, double y);

	/** Takes no key itself: it reports the key and returns false. */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		keyPressed(keyCode);
		return false;
	}

	public void setView(View view) {
		this.view = view;
	}

	/** Callable from any thread: the View draws again on the UI thread. */
	public void repaint() {
		if (view != null) {
			view.postInvalidate();
		}
	}
}
