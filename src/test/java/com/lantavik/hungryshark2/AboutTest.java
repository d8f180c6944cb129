/*
 * Opens the about screen directly, checks one pixel of its painted frame against the about image,
 * and checks that a tap leaves the screen in place.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.loon.framework.android.game.core.graphics.LImage;

import WelvoRix.Tool.ToData;
import WelvoRix.menu.ToAbu;

/** The about screen shows the about image and the game goes on. */
public class AboutTest extends GameBase {

	@Test
	public void aboutShowsItsImage() {
		launch();
		MyCanvas.mc.setDisplay(MyCanvas.ABOUT);
		assertTrue(screen() instanceof ToAbu);
		assertEquals(MyCanvas.ABOUT, ToData.MENU_INDEX);
		LImage about = LImage.createImage("/assets/about/about.png");
		// paint returns the 800x480 game buffer, so the same point of the image and of the frame
		// must hold the same colour.
		assertEquals(about.getBitmap().getPixel(10, 470), paint(screen()).getPixel(10, 470));
		tap(400, 400);
		assertTrue(screen() instanceof ToAbu);
	}
}
