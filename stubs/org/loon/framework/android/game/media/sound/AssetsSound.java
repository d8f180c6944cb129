/*
 * Stand-in for LGame Android 2D's AssetsSound, which no registry serves: one sound from the
 * app's assets, played through Android's SoundPool. SoundPool loads by file, so the asset is
 * copied once into the app's cache.
 */
package org.loon.framework.android.game.media.sound;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.loon.framework.android.game.LGameAndroid2DActivity;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseArray;

public class AssetsSound {

	private static SoundPool pool;
	private static final SparseArray<AssetsSound> loading = new SparseArray<AssetsSound>();

	private final int soundId;
	private int streamId;
	private int loop;
	private boolean loaded, waiting, released;

	public AssetsSound(String path) {
		synchronized (AssetsSound.class) {
			if (pool == null) {
				pool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(
						new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
						.build();
				pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					@Override
					public void onLoadComplete(SoundPool p, int id, int status) {
						AssetsSound s;
						synchronized (AssetsSound.class) {
							s = loading.get(id);
							loading.remove(id);
						}
						if (s != null) {
							s.onLoaded(status == 0);
						}
					}
				});
			}
			soundId = pool.load(copy(path), 1);
			loading.put(soundId, this);
		}
	}

	private static String copy(String path) {
		Context context = LGameAndroid2DActivity.getContext();
		File file = new File(context.getCacheDir(), path);
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try (InputStream in = context.getAssets().open(path);
					OutputStream out = new FileOutputStream(file)) {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0;) {
					out.write(buf, 0, n);
				}
			} catch (IOException e) {
				file.delete();
				throw new RuntimeException("no asset " + path, e);
			}
		}
		return file.getPath();
	}

	private synchronized void onLoaded(boolean ok) {
		loaded = ok;
		if (ok && waiting) {
			play();
		}
		if (released) {
			pool.unload(soundId);
		}
	}

	/** Repeats until stopped; takes effect at the next play. */
	public synchronized void loop() {
		loop = -1;
	}

	/** Plays now, or as soon as the sound has loaded. */
	public synchronized void play() {
		streamId = pool.play(soundId, 1f, 1f, 1, loop, 1f);
		waiting = streamId == 0 && !loaded;
	}

	public synchronized void stop() {
		waiting = false;
		if (streamId != 0) {
			pool.stop(streamId);
			streamId = 0;
		}
	}

	/** Frees the sound; a loop stops, a one-shot that is playing plays to its end. */
	public synchronized void release() {
		released = true;
		if (loop != 0) {
			stop();
		}
		if (loaded) {
			pool.unload(soundId);
		}
	}
}
