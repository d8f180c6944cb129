/*
 * Plays the end of level 0 by hand on a ToGe: fixes the hero's state, lets 30 eaten fish set
 * top_win, then bites the big fish until the win, and checks ToData, ToGM, the "mygame" record,
 * the win panel's stars and the Next button.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.junit.Test;
import org.loon.framework.android.game.core.graphics.LImage;

import WelvoRix.MyGm.ToFiHe;
import WelvoRix.MyGm.ToGM;
import WelvoRix.MyGm.ToGe;
import WelvoRix.N.XNicFi;
import WelvoRix.Tool.MyRecord;
import WelvoRix.Tool.ToData;
import WelvoRix.menu.ToMMnu;
import android.graphics.Bitmap;

/** The big fish at full size with three lives, the win, and Next. */
public class WinTest extends GameBase {

	@Test
	public void bigFishBitesThenWinSavesAndNextPlays() throws IOException {
		launch();
		ToGe ge = play(0);
		ToFiHe hero = (ToFiHe) get(ge, "fishhero");
		hero.setHeroID(3);
		hero.setAlp(255);
		hero.setBoolwudi(false);
		hero.setBoolleft(false);
		set(ge, "eat_fish_count", 30);
		ge.npchitlogic();
		assertTrue((Boolean) get(ge, "top_win"));

		// the hero's mouth on the big fish's front half
		XNicFi nice = (XNicFi) get(ge, "nicefish");
		// The front is the middle when the big fish swims right, else its left edge; the hero's x
		// goes 20 px past it.
		int front = nice.isBoolright() ? nice.getX() + nice.getW() / 2 : nice.getX();
		hero.setFishx(front + 20);
		hero.setFishy(nice.getY() + nice.getH() / 2 + hero.getFishh() / 2);
		set(ge, "shua", 0);
		ge.nicefishhitlogic();
		assertEquals(30, ToData.SCORE);
		ge.nicefishhitlogic();
		assertEquals(30 + 50, ToData.SCORE);

		set(ge, "shua", 1);
		for (int i = 0; i < 1000 && (Boolean) get(ge, "top_win"); i++) {
			ge.nicefishhitlogic();
		}
		assertFalse((Boolean) get(ge, "top_win"));
		assertTrue(ToData.bool_stop);
		assertEquals(1, ToGM.game_index);
		assertEquals(1, ToData.this_guanka);
		assertEquals(80, ToData.allscore);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(
				MyRecord.getInstance().read("mygame")));
		// Read in order: the reached level 1, level 0's 3 stars, 19 more ints skipped, then the
		// total 80.
		assertEquals(1, in.readInt());
		assertEquals(3, in.readInt());
		in.skipBytes(19 * 4);
		assertEquals(80, in.readInt());

		// three lit stars on the win panel
		settle(ge);
		ToGM menu = (ToGM) get(ge, "gamemenu");
		LImage lit = ((LImage[]) get(menu, "xing1"))[1];
		Bitmap panel = paint(ge);
		for (int i = 0; i < 3; i++) {
			assertEquals(lit.getBitmap().getPixel(45, 45), panel.getPixel(300 + 100 * i, 130));
		}

		// Next: play resumes on level 1 with 3 lives and score 0.
		ge.MouseDown(478, 415);
		ge.MouseUp(478, 415);
		assertFalse(ToData.bool_stop);
		assertEquals(1, ToData.play_guanka);
		assertEquals(3, ToData.LIFE);
		assertEquals(0, ToData.SCORE);
		// the first win while signed out asks to sign in, once
		assertTrue(ToMMnu.boolok);
		assertEquals(1, ToData.signin_asked);
	}
}
