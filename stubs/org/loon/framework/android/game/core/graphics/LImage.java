/*
 * Stand-in for LGame Android 2D's LImage, which no registry serves: an image on an Android
 * Bitmap, loaded from the app's assets.
 */
package org.loon.framework.android.game.core.graphics;

import java.io.IOException;
import java.io.InputStream;

import org.loon.framework.android.game.LGameAndroid2DActivity;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class LImage {

	private final Bitmap bitmap;
	private LGraphics graphics;

	public LImage(int width, int height) {
		this(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
	}

	public LImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/** path is "/assets/..." as the game names it. */
	public static LImage createImage(String path) {
		String name = path.startsWith("/assets/") ? path.substring(8) : path;
		try (InputStream in = LGameAndroid2DActivity.getContext().getAssets().open(name)) {
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null) {
				throw new RuntimeException("not an image: " + path);
			}
			return new LImage(b);
		} catch (IOException e) {
			throw new RuntimeException("no asset " + path, e);
		}
	}

	/** Cuts x, y, w, h out of img; transform 2 mirrors it left to right. */
	public static LImage createImage(LImage img, int x, int y, int w, int h, int transform) {
		Matrix m = new Matrix();
		// Only transform 2 is applied in this stub; J2ME's createImage also turns the region, as
		// 90 degrees for 5, but here it comes out unturned.
		if (transform == 2) {
			m.preScale(-1, 1);
		}
		return new LImage(Bitmap.createBitmap(img.bitmap, x, y, w, h, m, false));
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public LGraphics getLGraphics() {
		if (graphics == null) {
			graphics = new LGraphics(new Canvas(bitmap));
		}
		return graphics;
	}
}
