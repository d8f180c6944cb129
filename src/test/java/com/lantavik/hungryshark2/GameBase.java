/*
 * Base for the game's Robolectric tests. launch builds and lays out MyActivity. touch and tap
 * scale 800x480 game points to the display and dispatch them to the game View. freeze stops the
 * game thread's ticks so that a test can drive a screen by calling logic itself. record writes the
 * save file before launch and play enters a level. render, paint and pixel read back what is
 * drawn, and get, set and field reach private fields anywhere up the class chain.
 */
package com.lantavik.hungryshark2;

import static org.robolectric.Shadows.shadowOf;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import WelvoRix.MyGm.ToGe;
import WelvoRix.Tool.ToData;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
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
		// setup takes the activity through create, start and resume, as Android does on launch.
		controller = Robolectric.buildActivity(MyActivity.class).setup();
		activity = controller.get();
		// The game View is the first child of the content frame.
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Lays the View out at the display size stored in ToData, the size that touch and render
		// scale to.
		view.layout(0, 0, ToData.w, ToData.h);
	}

	protected void touch(int action, int x, int y) {
		// Adding 0.5 aims at the middle of the game pixel: x 400 on a 1600-wide display lands at
		// 801, inside the two-pixel column for 400.
		MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
				(x + 0.5f) * ToData.w / 800f, (y + 0.5f) * ToData.h / 480f, 0);
		view.dispatchTouchEvent(e);
		// Returns the event to MotionEvent's pool once it has been dispatched.
		e.recycle();
	}

	/** A player's tap: the game ticks between press and release. */
	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		sleep(100);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Real time, for the game's own threads (SystemClock.sleep only moves Robolectric's clock). */
	protected static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	protected void key(int keyCode) {
		// Sends down and then up, the pair a real key press produces.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	protected GameMain screen() {
		// gm is a static field of MyCanvas holding the screen now shown.
		return (GameMain) get(MyCanvas.class, null, "gm");
	}

	/** Stops the game's own tick, so a test ticks the screen itself. */
	protected GameMain freeze() {
		// Tells the game loop to stop ticking; the flag alone does not show when the current tick
		// ends, so the game thread is found and watched below.
		MyCanvas.boolrepaint = false;
		Thread game = null;
		// The game thread is the one with MyCanvas.run on its stack.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement e : t.getStackTrace()) {
				if (e.getClassName().equals(MyCanvas.class.getName()) && e.getMethodName().equals("run")) {
					game = t;
				}
			}
		}
		// A final copy that the lambda can capture.
		Thread tick = game;
		// the tick in progress ends in the frame's sleep
		waitFor(() -> tick.getState() == Thread.State.TIMED_WAITING);
		return screen();
	}

	protected void waitFor(BooleanSupplier condition) {
		// Polls about every 20 ms and idles the main looper each time so that posted work, such as
		// toasts, runs; it fails after about 500 polls, roughly ten seconds.
		for (int i = 0; !condition.getAsBoolean(); i++) {
			if (i > 500) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			sleep(20);
		}
	}

	protected String toast(String text) {
		// Waits until the latest toast shows exactly that text.
		waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
		return ShadowToast.getTextOfLatestToast();
	}

	/** Draws the game View as the display shows it; saved under target/screens. */
	protected Bitmap render(String name) {
		// The bitmap is display-sized, so pixel must scale game points to read it.
		Bitmap b = Bitmap.createBitmap(ToData.w, ToData.h, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(b));
		File dir = new File("target/screens");
		// Creates target/screens if it is missing, so each render leaves a PNG named after the
		// step.
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return b;
	}

	/** Draws a screen into the game's 800x480 buffer, as MyCanvas does. */
	protected static Bitmap paint(GameMain gm) {
		// This buffer is at game resolution, so points read from it need no scaling.
		Bitmap b = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		gm.paint(new LGraphics(new Canvas(b)));
		return b;
	}

	/** Ticks the screen until the panel has slid into place. */
	protected static void settle(ToGe ge) {
		for (int i = 0; i < 30; i++) {
			ge.logic();
		}
	}

	/** The colour the display shows at the game's point x, y. */
	protected static int pixel(Bitmap b, int x, int y) {
		// Scales a game point to the bitmap: x 400 on a 1600-wide bitmap reads column 800.
		return b.getPixel(x * b.getWidth() / 800, y * b.getHeight() / 480);
	}

	/** Writes the saved record "mygame" before the game starts: this_guanka, stars, scores. */
	protected static void record(int thisGuanka, int[] stars, int[] scores) {
		// Uses the same file name and layout that MyRecord reads: 41 big-endian ints, 164 bytes.
		File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mygame");
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(f))) {
			out.writeInt(thisGuanka);
			// Slots 0 to 19 hold stars and 20 to 39 hold scores; entries past the ends of the
			// arrays are written as 0, so empty arrays give an all-zero record.
			for (int i = 0; i < 40; i++) {
				out.writeInt(i < 20 ? (i < stars.length ? stars[i] : 0)
						: (i - 20 < scores.length ? scores[i - 20] : 0));
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** From the menu: Start, then the level's tile; loads the level and stops the game's tick. */
	protected ToGe play(int level) {
		// (400,245) is the menu's Start button.
		tap(400, 245);
		// Tiles sit in rows of five, 110 apart from x 157 and 95 apart from y 50; level 7 is at
		// (377,145).
		int x = level % 5 * 110 + 157;
		int y = level / 5 * 95 + 50;
		// the press opens the level; a longer press, released after its first loading tick
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitFor(() -> (Integer) get(screen(), "loading_index") > 0);
		touch(MotionEvent.ACTION_UP, x, y);
		ToGe ge = (ToGe) freeze();
		// With the tick frozen, the test ticks the screen itself until its boolinit flag is set.
		while (!(Boolean) get(ge, "boolinit")) {
			ge.logic();
		}
		return ge;
	}

	/**
	 * How many sounds play, loops or one-shots: no load completes under Robolectric, so
	 * AssetsSound keeps every sound in its loading list, and one that plays has a stream.
	 */
	protected static int playing(boolean loops) {
		// Reads AssetsSound's static loading list while holding its class lock.
		synchronized (AssetsSound.class) {
			SparseArray<?> sounds = (SparseArray<?>) get(AssetsSound.class, null, "loading");
			int n = 0;
			for (int i = 0; i < sounds.size(); i++) {
				Object s = sounds.valueAt(i);
				// A nonzero loop counts as looping, and the loops argument picks which kind is
				// counted.
				if ((Integer) get(s, "streamId") != 0 && ((Integer) get(s, "loop") != 0) == loops) {
					n++;
				}
			}
			return n;
		}
	}

	protected static Object get(Object o, String name) {
		// Starts from the runtime class, so fields declared in the object's class or in any
		// superclass are found.
		return get(o.getClass(), o, name);
	}

	protected static Object get(Class<?> c, Object o, String name) {
		try {
			// A null object reads a static field.
			return field(c, name).get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	protected static void set(Object o, String name, Object value) {
		try {
			field(o.getClass(), name).set(o, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static Field field(Class<?> c, String name) throws NoSuchFieldException {
		// Walks up the class chain, and the first class that declares the name wins.
		for (; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				// Makes private fields readable and writable through reflection.
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		// Reached only when no class up the chain declares the name.
		throw new NoSuchFieldException(name);
	}
}
