package com.lantavik.hungryshark2;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import WelvoRix.Tool.ToData;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Starts MyActivity as Android does, under Robolectric, and plays it as a player: touches at the
 * game's 800x480 coordinates go through the game View, scaled to the display.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameBase {
	protected ActivityController<MyActivity> controller;
	protected MyActivity activity;
	protected View view;

	protected void launch() {
		controller = Robolectric.buildActivity(MyActivity.class).setup();
		activity = controller.get();
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		view.layout(0, 0, ToData.w, ToData.h);
	}

	protected void touch(int action, int x, int y) {
		MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
				(x + 0.5f) * ToData.w / 800f, (y + 0.5f) * ToData.h / 480f, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	protected GameMain screen() {
		return (GameMain) get(MyCanvas.class, null, "gm");
	}

	/** Stops the game's own tick, so a test ticks the screen itself. */
	protected GameMain freeze() {
		MyCanvas.boolrepaint = false;
		SystemClock.sleep(150);
		return screen();
	}

	protected void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			SystemClock.sleep(20);
		}
	}

	protected String toast(String text) {
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
		return ShadowToast.getTextOfLatestToast();
	}

	/** Draws the game View as the display shows it; saved under target/screens. */
	protected Bitmap render(String name) {
		Bitmap b = Bitmap.createBitmap(ToData.w, ToData.h, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return b;
	}

	/** The colour the display shows at the game's point x, y. */
	protected static int pixel(Bitmap b, int x, int y) {
		return b.getPixel(x * b.getWidth() / 800, y * b.getHeight() / 480);
	}

	protected static Object get(Object o, String name) {
		return get(o.getClass(), o, name);
	}

	protected static Object get(Class<?> c, Object o, String name) {
		try {
			Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	protected static void set(Object o, String name, Object value) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(o, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
