/*
 * Stand-in for LGame Android 2D's LGraphics, which no registry serves: J2ME-style drawing on an
 * Android Canvas.
 */
package org.loon.framework.android.game.core.graphics.device;

import org.loon.framework.android.game.core.graphics.LFont;
import org.loon.framework.android.game.core.graphics.LImage;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class LGraphics {

	private final Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private int rgb;
	private int alpha = 255;
	private int clipSave;

	public LGraphics(Canvas canvas) {
		this.canvas = canvas;
		clipSave = canvas.save();
		setColor(0);
	}

	/** rgb as 0xRRGGBB: 0 is black, -1 white; the alpha is setAlphaValue's. */
	public void setColor(int rgb) {
		this.rgb = rgb & 0xFFFFFF;
		paint.setColor((alpha << 24) | this.rgb);
	}

	/** 0 (clear) to 255 (opaque), for what is drawn next. */
	public void setAlphaValue(int alpha) {
		this.alpha = alpha & 0xFF;
		paint.setColor((this.alpha << 24) | rgb);
		imagePaint.setAlpha(this.alpha);
	}

	public void fillRect(int x, int y, int w, int h) {
		canvas.drawRect(x, y, x + w, y + h, paint);
	}

	/** Top-left at x, y (anchor 20). */
	public void drawImage(LImage img, int x, int y, int anchor) {
		// The anchor is ignored in this stub and the image's top-left always lands on x, y, unlike
		// J2ME's drawImage, where anchor 3 centres it there.
		canvas.drawBitmap(img.getBitmap(), x, y, imagePaint);
	}

	/** Draws the source rectangle sx1..sx2, sy1..sy2 of img into dx1..dx2, dy1..dy2. */
	public void drawImage(LImage img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1,
			int sx2, int sy2) {
		canvas.drawBitmap(img.getBitmap(), new Rect(sx1, sy1, sx2, sy2),
				new Rect(dx1, dy1, dx2, dy2), imagePaint);
	}

	/** Replaces the clip. */
	public void setClip(int x, int y, int w, int h) {
		canvas.restoreToCount(clipSave);
		clipSave = canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
	}

	public void setFont(LFont font) {
		setFont(font.getSize());
	}

	public void setFont(int size) {
		paint.setTextSize(size);
	}

	/** y is the top of the text. */
	public void drawString(String s, int x, int y) {
		canvas.drawText(s, x, y - paint.ascent(), paint);
	}
}
