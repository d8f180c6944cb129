/*
 * Plays the third level from a record that unlocks it and makes each item kind rise onto the hero,
 * checking its effect: star, speed-up, double score, ice and magnet. The hero is placed at
 * (400,240) facing right and made invincible, and the fish list is emptied so that only the test's
 * own fish are present. After the last item, the effects must last 120 ticks and then end together
 * on the next tick.
 */
package com.lantavik.hungryshark2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;
import org.loon.framework.android.game.core.graphics.LImage;

import WelvoRix.MyGm.ToDJ;
import WelvoRix.MyGm.ToFiHe;
import WelvoRix.MyGm.ToGe;
import WelvoRix.N.XNpc;
import WelvoRix.N.XNpc1;
import WelvoRix.N.XNpc2;
import WelvoRix.N.XNpc3;
import WelvoRix.Tool.ToALt;
import WelvoRix.Tool.ToData;

/** Items from the third level on, and their end 120 ticks after the last one. */
public class ItemsTest extends GameBase {

	@SuppressWarnings("unchecked")
	@Test
	public void itemsTakeEffectAndWearOff() {
		// this_guanka 2 unlocks level index 2.
		record(2, new int[0], new int[0]);
		launch();
		ToGe ge = play(2);
		ToFiHe hero = (ToFiHe) get(ge, "fishhero");
		hero.setFishx(400);
		hero.setFishy(240);
		hero.setBoolleft(false);
		// no fish can hurt it while the test ticks
		hero.setAlp(255);
		hero.setBoolwudi(true);
		Vector<XNpc> vnpc = (Vector<XNpc>) get(ge, "vnpc");
		vnpc.clear();

		// A star (kind 1) gives 100 points and six eaten fish at once.
		take(ge, "star", 1);
		assertEquals(100, ToData.SCORE);
		assertEquals(6, get(ge, "eat_fish_count"));
		// Speed-up is kind 3 and sets fishheroup to 6.
		take(ge, "speedup", 3);
		assertEquals(6, ToData.fishheroup);
		take(ge, "doublescore", 2);
		// Under double score (kind 2), one small fish counts twice, taking the count from 6 to 8
		// and the score from 100 to 120.
		vnpc.add(PlayTest.fish(ge, new XNpc1(), "fishr1", 1.0));
		ge.npchitlogic();
		assertEquals(8, get(ge, "eat_fish_count"));
		// the popup shows 10 * bei, and the score adds the same
		assertEquals(2, get(ge, "bei"));
		assertEquals(1, get(ge, "score_index"));
		assertEquals(120, ToData.SCORE);

		// ice: nothing moves and no fish but the schools comes
		take(ge, "ice", 5);
		// Under ice (kind 5), npchitlogic leaves an XNpc3's x unchanged.
		XNpc big = PlayTest.fish(ge, new XNpc3(), "fishr3", 0.7);
		vnpc.add(big);
		int x = big.getX();
		ge.npchitlogic();
		assertEquals(x, big.getX());
		vnpc.clear();
		// 100 ticks under ice; any fish that appears in that time must be an XNpc1.
		for (int i = 0; i < 100; i++) {
			ge.logic();
		}
		for (XNpc n : vnpc) {
			assertTrue(n instanceof XNpc1);
		}

		// magnet: a smaller fish swims to the hero, a bigger one swims on
		take(ge, "citie", 4);
		vnpc.clear();
		XNpc small = new XNpc1();
		small.init((LImage[]) get(ge, "fishr1"), (LImage[]) get(ge, "fishl1"), null, null, 1.0, 100, 100);
		XNpc other = new XNpc2();
		other.init((LImage[]) get(ge, "fishr2"), (LImage[]) get(ge, "fishl2"), null, null, 0.8, 100, 300);
		vnpc.add(small);
		vnpc.add(other);
		// Distances are measured from the small fish's top-left corner to (400,213).
		double far = ToALt.ToPointLenth(small.getX(), small.getY(), 400, 213);
		ge.npchitlogic();
		// The small fish closed in by more than 2 pixels, while the larger XNpc2 kept its y.
		assertTrue(ToALt.ToPointLenth(small.getX(), small.getY(), 400, 213) < far - 2);
		assertEquals(300, other.getY());

		vnpc.clear();
		// The magnet, taken last, starts the count; after 120 more ticks every effect is still on.
		for (int i = 0; i < 120; i++) {
			ge.logic();
		}
		assertEquals(2, get(ge, "bei"));
		assertTrue(ToData.boolxi);
		// The next tick clears them all at once.
		ge.logic();
		assertEquals(1, get(ge, "bei"));
		assertFalse(ToData.boolice);
		assertEquals(0, ToData.fishheroup);
		assertFalse(ToData.boolxi);
		assertFalse((Boolean) get(ge, "boolstar"));
	}

	/** An item of that kind rises onto the hero. */
	private static void take(ToGe ge, String icon, int kind) {
		// A ToDJ of the given kind, drawn with that icon.
		ToDJ dj = new ToDJ((LImage) get(ge, icon), (LImage) get(ge, "yaoshishan"), kind);
		// (390,200) is just above the hero at (400,240), so one tick brings the item onto the
		// hero.
		dj.setX(390);
		dj.setY(200);
		set(ge, "daoju", dj);
		ge.logic();
		// Taking the item empties the level's daoju slot.
		assertNull(get(ge, "daoju"));
	}
}
