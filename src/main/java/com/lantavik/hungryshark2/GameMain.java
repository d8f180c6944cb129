/*
 * Screen contract: init sets a screen up, logic advances it, paint draws it, and the mouse
 * callbacks receive touch coordinates.
 */
package com.lantavik.hungryshark2;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public abstract class GameMain {
	public abstract void init();

	public abstract void logic();

	public abstract void paint(LGraphics g);

	public abstract void MouseDown(int x, int y);

	public abstract void MouseMove(int x, int y);

	public abstract void MouseUp(int x, int y);
}
