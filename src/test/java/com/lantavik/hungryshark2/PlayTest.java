/*
 * Plays level 0 as the first hero and checks, in order: the level finished loading, the hero swims
 * toward taps in four directions, a touch while fading or away from the mouth does nothing, a
 * small fish is eaten, a mid-sized fish stuns, a big fish takes a life, and 30 eaten fish grow the
 * hero twice before the next 30 win the level. fish places an NPC on the hero's mouth.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import WelvoRix.MyGm.ToFiHe;
import WelvoRix.MyGm.ToGe;
import WelvoRix.N.XNpc;
import WelvoRix.N.XNpc1;
import WelvoRix.N.XNpc2;
import WelvoRix.N.XNpc3;
import WelvoRix.Tool.ToData;

/** Loading, the hero following taps, eating, stuns, lives and growth. */
public class PlayTest extends GameBase {

	@SuppressWarnings("unchecked")
	@Test
	public void heroSwimsEatsAndGrows() {
		launch();
		ToGe ge = play(0);
		// loading_index has reached 7 by the time the level is ready.
		assertEquals(7, get(ge, "loading_index"));
		ToFiHe hero = (ToFiHe) get(ge, "fishhero");

		// towards a tap, every way (arrival is judged on x alone, so not straight up or down)
		int[][] taps = { { 700, 240 }, { 100, 240 }, { 460, 470 }, { 340, 60 } };
		for (int[] t : taps) {
			hero.setFishx(400);
			hero.setFishy(240);
			ge.MouseDown(t[0], t[1]);
			sleep(300);
			for (int i = 0; i < 3; i++) {
				ge.logic();
			}
			// The Manhattan distance to the tap must drop by at least 40 in three ticks; the tap
			// at (700,240) starts 300 away.
			int before = Math.abs(t[0] - 400) + Math.abs(t[1] - 240);
			int after = Math.abs(t[0] - hero.getFishx()) + Math.abs(t[1] - hero.getFishy());
			assertTrue(t[0] + "," + t[1] + ": " + hero.getFishx() + "," + hero.getFishy(), after <= before - 40);
		}

		Vector<XNpc> vnpc = (Vector<XNpc>) get(ge, "vnpc");
		hero.setFishx(400);
		hero.setFishy(240);
		hero.setBoolleft(false);
		hero.setAlp(255);
		hero.setBoolwudi(false);

		// a touch while the hero fades back in counts for nothing, then or once it has swum off
		vnpc.clear();
		// Alpha 140 marks the hero as fading back in.
		hero.setAlp(140);
		vnpc.add(fish(ge, new XNpc1(), "fishr1", 1.0));
		ge.npchitlogic();
		hero.setAlp(255);
		// At x 100, the fish is no longer at the hero's mouth.
		hero.setFishx(100);
		ge.npchitlogic();
		assertEquals(0, ToData.SCORE);
		assertEquals(1, vnpc.size());

		hero.setFishx(400);
		vnpc.clear();
		vnpc.add(fish(ge, new XNpc1(), "fishr1", 1.0));
		// The small XNpc1 is eaten: 10 points, one eaten fish, one score popup, three bubbles
		// added to the static vqipao, and the fish removed.
		ge.npchitlogic();
		assertEquals(10, ToData.SCORE);
		assertEquals(1, get(ge, "eat_fish_count"));
		assertEquals(1, get(ge, "score_index"));
		assertEquals(3, ToGe.vqipao.size());
		assertTrue(vnpc.isEmpty());

		// An XNpc2 at scale 0.8 stuns the hero but costs no life.
		vnpc.add(fish(ge, new XNpc2(), "fishr2", 0.8));
		ge.npchitlogic();
		assertTrue(hero.isBoolyun());
		assertEquals(3, ToData.LIFE);

		vnpc.clear();
		// An XNpc3 at scale 0.7 takes a life, resets the score and the eaten count, and makes the
		// hero invincible.
		vnpc.add(fish(ge, new XNpc3(), "fishr3", 0.7));
		ge.npchitlogic();
		assertEquals(2, ToData.LIFE);
		assertEquals(0, ToData.SCORE);
		assertEquals(0, get(ge, "eat_fish_count"));
		assertTrue(hero.isBoolwudi());

		vnpc.clear();
		for (int id = 2; id <= 3; id++) {
			set(ge, "eat_fish_count", 30);
			// Thirty eaten fish raise heroID by one, 1 to 2 and then 2 to 3, set xiang_index to 1
			// and reset the count.
			ge.npchitlogic();
			assertEquals(id, hero.getHeroID());
			assertEquals(1, get(ge, "xiang_index"));
			assertEquals(0, get(ge, "eat_fish_count"));
		}
		// full size with a life lost: the level is won at once, with no big fish
		set(ge, "eat_fish_count", 30);
		ge.npchitlogic();
		assertFalse((Boolean) get(ge, "top_win"));
		assertTrue(ToData.bool_stop);
		// Winning unlocks the next level, so this_guanka becomes 1.
		assertEquals(1, ToData.this_guanka);
	}

	/** A fish of the level's frames, its middle on the hero's mouth. */
	static XNpc fish(ToGe ge, XNpc n, String frames, double bili) {
		ToFiHe hero = (ToFiHe) get(ge, "fishhero");
		Object f = get(ge, frames);
		org.loon.framework.android.game.core.graphics.LImage[] r = (org.loon.framework.android.game.core.graphics.LImage[]) f;
		// The same truncated size that XNpc.init computes.
		int w = (int) (r[0].getWidth() * bili);
		int h = (int) (r[0].getHeight() * bili);
		// mx lies a quarter of the hero's width ahead of its x, on the side it faces: x 400 facing
		// right with width 120 gives 430.
		int mx = hero.getFishx() + (hero.isBoolleft() ? -hero.getFishw() / 4 : hero.getFishw() / 4);
		// The top-left that centres the fish on (mx, fishy - fishh / 2), so a 60x40 fish at mx 430
		// starts at x 400; one frame array serves both facings and the eat frames.
		n.init(r, r, r, r, bili, mx - w / 2, hero.getFishy() - hero.getFishh() / 2 - h / 2);
		return n;
	}
}
