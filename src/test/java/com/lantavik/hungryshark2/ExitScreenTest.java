/*
 * Checks the exit screen's drawn text and both of its buttons.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import WelvoRix.Tool.ToData;
import android.graphics.Color;

/** The confirm-exit screen; 否 returns to the menu, 是 finishes. */
public class ExitScreenTest extends GameBase {

	@Test
	public void noReturnsYesFinishes() {
		launch();
		MyCanvas.mc.setDisplay(MyCanvas.EXIT);
		boolean text = false;
		android.graphics.Bitmap b = render("exit");
		// Searches the display's bottom-left corner, x 0 to 79 and y 430 to 469, for any pixel
		// whose red is above 128; both loops stop at the first hit.
		for (int x = 0; x < 80 && !text; x++) {
			for (int y = 430; y < 470 && !text; y++) {
				text = Color.red(pixel(b, x, y)) > 128;
			}
		}
		assertTrue(text);
		// The right-hand button goes back to the menu without finishing the activity.
		tap(760, 440);
		assertEquals(MyCanvas.MENU, ToData.MENU_INDEX);
		assertFalse(activity.isFinishing());

		MyCanvas.mc.setDisplay(MyCanvas.EXIT);
		// The left-hand button finishes the activity.
		tap(40, 440);
		assertTrue(activity.isFinishing());
	}
}
