/*
 * Plays level 0, lets one big fish take the last life, and checks the over panel's state, its
 * leaderboard button while signed out, and that Retry restarts the level.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import WelvoRix.MyGm.ToFiHe;
import WelvoRix.MyGm.ToGM;
import WelvoRix.MyGm.ToGe;
import WelvoRix.N.XNpc;
import WelvoRix.N.XNpc3;
import WelvoRix.Tool.ToData;
import WelvoRix.menu.ToMMnu;

/** The last life lost opens the over panel; Retry plays the level again. */
public class GameOverTest extends GameBase {

	@SuppressWarnings("unchecked")
	@Test
	public void lastLifeLostThenRetry() {
		launch();
		ToGe ge = play(0);
		ToFiHe hero = (ToFiHe) get(ge, "fishhero");
		// Full alpha and no invincibility, so the hit counts; PlayTest shows that a fading hero is
		// ignored.
		hero.setAlp(255);
		hero.setBoolwudi(false);
		// With one life left, this hit ends the game.
		ToData.LIFE = 1;
		ToData.SCORE = 50;
		Vector<XNpc> vnpc = (Vector<XNpc>) get(ge, "vnpc");
		vnpc.clear();
		// An XNpc3 at scale 0.7, placed on the hero's mouth, hurts the starting hero instead of
		// being eaten.
		vnpc.add(PlayTest.fish(ge, new XNpc3(), "fishr3", 0.7));
		ge.npchitlogic();
		// The game stops on the over panel (game_index 2), with the fish cleared and the score
		// back at 0.
		assertTrue(ToData.bool_stop);
		assertEquals(2, ToGM.game_index);
		assertTrue(vnpc.isEmpty());
		assertEquals(0, ToData.SCORE);

		// signed out, the leaderboard button on the panel starts sign-in
		settle(ge);
		ge.MouseDown(570, 330);
		assertTrue(ToMMnu.boolok);

		// Retry restores three lives and stays on level 0.
		ge.MouseDown(478, 415);
		assertFalse(ToData.bool_stop);
		assertEquals(3, ToData.LIFE);
		assertEquals(0, ToData.play_guanka);
	}
}
