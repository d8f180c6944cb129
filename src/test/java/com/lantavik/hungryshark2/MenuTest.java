/*
 * Opens Help, goes back to the menu during a slow frame, then exits.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

import WelvoRix.menu.ToHelp;
import WelvoRix.menu.ToMMnu;
import WelvoRix.Tool.ToData;

/** Help and its back button, then Exit. */
public class MenuTest extends GameBase {

	@Test
	public void helpBackAndExit() throws InterruptedException {
		launch();
		// (400,300) is Help.
		tap(400, 300);
		assertTrue(screen() instanceof ToHelp);
		render("help");
		// back during a long frame on help: the screen is not replaced under the frame's logic
		CountDownLatch frame = new CountDownLatch(1);
		AtomicBoolean replaced = new AtomicBoolean();
		// On its first logic call, made by the game thread, this screen signals, sleeps 300 ms and
		// records whether the shown screen changed in the meantime.
		ToHelp help = new ToHelp() {
			@Override
			public void logic() {
				if (frame.getCount() > 0) {
					frame.countDown();
					sleep(300);
					replaced.set(screen() != this);
				}
			}
		};
		help.init();
		set(MyCanvas.mc, "gm", help);
		// Blocks until the game thread is inside that frame.
		frame.await();
		// (400,365) is Help's back button, tapped in the middle of the frame.
		tap(400, 365);
		// Lets the slow frame finish.
		sleep(300);
		assertFalse(replaced.get());
		// The switch to the menu does happen, but only after the frame.
		assertTrue(screen() instanceof ToMMnu);

		// Exit releases the music and finishes the activity.
		tap(400, 360);
		assertNull(ToData.as);
		assertTrue(activity.isFinishing());
	}
}
