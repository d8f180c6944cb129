/*
 * Runs the game's drawing surface: it loads saved progress into ToData, then drives whichever
 * GameMain is current. A frame thread calls logic and repaint about every 50 ms. paint draws that
 * screen into a fixed 800x480 buffer scaled onto the display, and touch events are scaled back to
 * buffer coordinates before they reach it. setDisplay swaps the current screen under the same lock
 * the frame thread holds, and boolrepaint gates logic, painting and input during the swap. A
 * second thread plays an ambient sound every 12 seconds.
 */
package com.lantavik.hungryshark2;

import WelvoRix.MyGm.ToGe;
import WelvoRix.Tool.MyRecord;
import WelvoRix.Tool.ToALt;
import WelvoRix.Tool.ToData;
import WelvoRix.menu.ToAbu;
import WelvoRix.menu.ToExit;
import WelvoRix.menu.ToHelp;
import WelvoRix.menu.ToMMnu;
import WelvoRix.menu.ToSel;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.loon.framework.android.game.core.graphics.CanvasScreen;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class MyCanvas extends CanvasScreen implements Runnable {

	public static MyCanvas mc;
	private LImage buffer_image;
	private LGraphics gg;
	public static final int MENU = 1;
	public static final int SE = 2;
	public static final int HELP = 3;
	public static final int ABOUT = 4;
	public static final int GAME = 5;
	public static final int EXIT = 7;
	private static GameMain gm;
	public static boolean boolrepaint = true;
	private AudioManager mAudioManager;
	/**
	 * Tracked music volume, seeded from the system and kept within 0..10 by the volume keys.
	 */
	float streamVolume;
	private MyRecord mr;

	public MyCanvas() {
		mc = this;
		mAudioManager = (AudioManager) MyActivity.am
				.getSystemService(Context.AUDIO_SERVICE);
		streamVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		mr = MyRecord.getInstance();
		mr.open("mygame");
		// A missing record is created with this_guanka, then one zero per stars entry and one per
		// score entry. The else branch reads the ints back in that same order, so the array
		// lengths must match the saved data.
		if (mr.read("mygame") == null) {
			ToData.this_guanka = 0;
			mr.addInt(ToData.this_guanka);
			for (int i = 0; i < ToData.stars.length; i++) {
				mr.addInt(0);
			}
			for (int i = 0; i < ToData.score.length; i++) {
				mr.addInt(0);
			}
			mr.save("mygame");
		} else {
			byte[] data = mr.read("mygame");
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			try {
				ToData.this_guanka = dis.readInt();
				for (int i = 0; i < ToData.stars.length; i++) {
					ToData.stars[i] = dis.readInt();
				}
				for (int i = 0; i < ToData.score.length; i++) {
					ToData.score[i] = dis.readInt();
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			try {
				bais.close();
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		mr.close();
		ToData.allscore = ToALt.getallscore(ToData.score);
		gm = new ToMMnu();
		ToData.MENU_INDEX = MENU;
		// All screens draw into this 800x480 buffer; paint scales it to ToData.w by ToData.h.
		buffer_image = new LImage(800, 480);
		gg = buffer_image.getLGraphics();
		gm.init();
		Thread t = new Thread(this);
		t.start();

		new Thread(new Runnable() {
			@Override
			public void run() {
				while (true) {
					try {
						// Every 12 seconds, if sound is on and the game is not stopped, a new
						// player plays the asset once and is released.
						Thread.sleep(12000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (ToData.bool_sound) {
						if (!ToData.bool_stop) {
							AssetsSound as = new AssetsSound("sound/shuiliu.mp3");
							as.play();
							as.release();
						}
					}
				}
			}
		}).start();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = true;
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			// Each volume key moves the music volume one step, kept within 0..10, and consumes the
			// key; at 0, volume down stays at 0.
			streamVolume -= 1;
			if (streamVolume < 0) {
				streamVolume = 0;
			}
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					(int) streamVolume, AudioManager.FLAG_PLAY_SOUND);
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			streamVolume += 1;
			if (streamVolume > 10) {
				streamVolume = 10;
			}
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					(int) streamVolume, AudioManager.FLAG_PLAY_SOUND);
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}

	@Override
	public void paint(LGraphics g) {
		// The buffer is cleared to black each frame, so while boolrepaint is false the display
		// shows black.
		gg.setColor(0);
		gg.fillRect(0, 0, 800, 480);
		if (boolrepaint) {
			gm.paint(gg);
		}
		g.drawImage(buffer_image, 0, 0, ToData.w, ToData.h, 0, 0,
				buffer_image.getWidth(), buffer_image.getHeight());
	}

	@Override
	public void keyPressed(int keyCode) {
	}

	@Override
	public void keyReleased(int keyCode) {

	}

	@Override
	public void pointerMove(double x, double y) {
		if (boolrepaint) {
			gm.MouseMove(getMouseX(x), getMouseY(y));
		}
	}

	@Override
	public void pointerPressed(double x, double y) {
		if (boolrepaint) {
			gm.MouseDown(getMouseX(x), getMouseY(y));
		}
	}

	@Override
	public void pointerReleased(double x, double y) {
		if (boolrepaint) {
			gm.MouseUp(getMouseX(x), getMouseY(y));
		}

	}

	/**
	 * Maps a screen x into the 800-wide buffer: with ToData.w 1600, a touch at 400 gives 400 * 0.5
	 * = 200.
	 */
	public int getMouseX(double x) {
		return (int) (((int) x) * (800.0F / ToData.w));
	}

	/**
	 * Same for y against 480: with ToData.h 960, a touch at 600 becomes 300.
	 */
	public int getMouseY(double y) {
		return (int) (((int) y) * (480.0F / ToData.h));
	}

	/**
	 * boolrepaint stays false while gm is replaced, so logic, paint and input skip the screen
	 * until init has finished. The frame thread's logic holds the same lock.
	 */
	public synchronized void setDisplay(int menuIndex) {
		ToData.MENU_INDEX = menuIndex;
		boolrepaint = false;
		gm = null;
		switch (menuIndex) {
		case MENU:
			gm = new ToMMnu();
			break;
		case SE:
			gm = new ToSel();
			break;
		case GAME:
			gm = new ToGe();
		    break;
		case HELP:
			gm = new ToHelp();
			break;	
		case ABOUT:
			gm = new ToAbu();
			break;
		case EXIT:
			gm = new ToExit();
			break;

		}
		gm.init();
		boolrepaint = true;
	}

	@Override
	public void run() {
		// A frame taking 20 ms sleeps 30 more; one taking over 50 ms starts the next frame at
		// once.
		while (true) {

			long start_time = System.currentTimeMillis();
			synchronized (this) {
				if (boolrepaint) {
					gm.logic();
					this.repaint();
				}
			}
			long out_time = System.currentTimeMillis();
			if (out_time - start_time < 50) {
				try {
					Thread.sleep(50 - (out_time - start_time));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
