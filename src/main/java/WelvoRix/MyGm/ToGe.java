/*
 * Runs one play screen of a fish-eating game. Sprite groups load one per frame until seven steps
 * are done. After that, each logic() frame spawns NPC fish and pickup items from a wrapping frame
 * counter, moves them and tests them against the hero fish. The test either scores a meal, stuns
 * the hero or costs a life. Eating fills a growth meter that raises the hero's size, then leads to
 * a bonus big-fish phase or straight to a stage win. Stage progress is written to the "mygame"
 * record. Scores, lives, stage numbers and effect flags live in static ToData fields shared with
 * other classes. Touch input steers the hero from short-lived threads that synchronize on
 * MyCanvas.mc.
 */
package WelvoRix.MyGm;

import WelvoRix.N.XNicFi;
import WelvoRix.N.XNpc;
import WelvoRix.N.XNpc1;
import WelvoRix.N.XNpc2;
import WelvoRix.N.XNpc3;
import WelvoRix.N.XNpc4;
import WelvoRix.N.XNpc5;
import WelvoRix.N.XNpc6;
import WelvoRix.N.XNpc7;
import WelvoRix.N.XNpc8;
import WelvoRix.Tool.MyRecord;
import WelvoRix.Tool.ToALt;
import WelvoRix.Tool.ToData;
import WelvoRix.Tool.ToJiaoDu;
import WelvoRix.Tool.ToQi;

import com.lantavik.hungryshark2.GameMain;
import com.lantavik.hungryshark2.MyActivity;
import com.lantavik.hungryshark2.MyCanvas;
import com.lantavik.lib.SDK;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class ToGe extends GameMain {
	private LImage loading;

	/**
	 * Counts finished loading steps, from 0 to 7. logic() passes it to initimg(), and paint()
	 * draws one dot per finished step.
	 */
	private int loading_index;
	private LImage dian;

	private LImage bg;

	/**
	 * Each fishrN array is built from the matching fishlN frame with createImage transform 2.
	 * Every left array must be loaded before its right one.
	 */
	private LImage[] fishl1 = new LImage[10];
	private LImage[] fishr1 = new LImage[10];
	private LImage[] fishl2 = new LImage[10];
	private LImage[] fishr2 = new LImage[10];
	private LImage[] fishl3 = new LImage[10];
	private LImage[] fishr3 = new LImage[10];
	/**
	 * The three-frame "eat" sequences are passed as the third and fourth init arguments of the
	 * NPCs that have them. Kinds without eat frames repeat their swim frames there.
	 */
	private LImage[] fishleat3 = new LImage[3];
	private LImage[] fishreat3 = new LImage[3];
	private LImage[] fishl4 = new LImage[10];
	private LImage[] fishr4 = new LImage[10];
	private LImage[] fishl5 = new LImage[10];
	private LImage[] fishr5 = new LImage[10];
	private LImage[] fishleat5 = new LImage[3];
	private LImage[] fishreat5 = new LImage[3];
	private LImage[] fishl6 = new LImage[10];
	private LImage[] fishr6 = new LImage[10];
	private LImage[] fishleat6 = new LImage[3];
	private LImage[] fishreat6 = new LImage[3];
	private LImage[] fish7 = new LImage[10];
	private LImage[] fishl8 = new LImage[10];
	private LImage[] fishr8 = new LImage[10];
	private LImage[] fishleat8 = new LImage[3];
	private LImage[] fishreat8 = new LImage[3];

	/**
	 * The rgb and alp frames exist only during loading step 6, where they are merged into fishl9.
	 * They are set to null afterwards.
	 */
	private LImage[] fishl9rgb = new LImage[20];
	private LImage[] fishl9alp = new LImage[20];
	private LImage[] fishl9 = new LImage[20];
	private LImage[] fishr9 = new LImage[20];
	/**
	 * True during the bonus phase. In that phase the big fish is moved and drawn, regular spawns
	 * stop, growth from eating is not counted and larger fish cannot hurt the hero.
	 */
	private boolean top_win;
	private ToFiHe fishhero;

	/**
	 * Growth meter toward the next hero size. It fills at the threshold play_guanka * 2 + 30 and
	 * is reset to 0 on a size-up, a win or a game over.
	 */
	private int eat_fish_count;
	private LImage youxiding;

	private LImage jindutiao;

	private LImage linjiedian;

	public static LImage zi;

	private LImage zi1;

	public static LImage qipao;
	public static Vector<ToQi> vqipao;

	/**
	 * The single pickup item on screen, or null when there is none. A newer spawn replaces an
	 * older one.
	 */
	private ToDJ daoju;
	/**
	 * Kind (1..5) of the last collected item. paint_score reads it to choose the rising icon and
	 * clears it when the popup ends.
	 */
	private int daoju_index;
	/**
	 * Frames counted while no item exists. It passes 120 about two seconds after a pickup at the
	 * usual frame rate, and then every item effect is cleared.
	 */
	private int daoju_time;
	/**
	 * Popup timer for score text. The last digit (1..6) picks which value is shown, and each paint
	 * adds 10, so the digit never changes during one popup.
	 */
	private int score_index;
	private LImage xiangl;

	private XNicFi nicefish;
	/**
	 * Points for the next bite of the big fish. It starts at 10, grows by 20 per bite, and is
	 * reset to 10 when the bonus phase ends.
	 */
	private int nice_score;

	private LImage doublescore;

	private LImage speedup;

	private LImage star;

	private ToGM gamemenu;
	private LImage xiangr;

	private LImage levelup;

	/**
	 * Hint animation timer. Values 1..15 draw the level-up image, 16..19 draw nothing, 20..60 draw
	 * the hint bubble, and 0 means off.
	 */
	private int xiang_index;
	private LImage jia;

	private LImage Doublepoints;

	private LImage Speedup;

	private LImage yaoshishan;

	private LImage citie;

	/**
	 * Multiplier for both points and growth. It is 2 after a double-score item and drops back to 1
	 * when item effects expire.
	 */
	private int bei;
	/**
	 * Set by the star item so that paint_score shows the +100 popup. It is cleared with the other
	 * effects.
	 */
	private boolean boolstar;
	private LImage ice;

	/**
	 * Collision result for the NPC currently being tested. It is reset after every NPC, so one hit
	 * never carries over to the next.
	 */
	private boolean boolpeng;

	/**
	 * Becomes true once loading_index reaches 7. Until then logic() only loads and paint() only
	 * draws the loading bar.
	 */
	private boolean boolinit;

	/**
	 * Frame counter that wraps from 1000 back to 0. Every spawn rule fires when the counter is a
	 * multiple of its interval, and this includes the frame where it is 0.
	 */
	private int shua;
	/**
	 * Live NPC fish. The list is updated and hit-tested in npchitlogic, drawn in paint, and
	 * emptied on win or game over.
	 */
	private Vector<XNpc> vnpc;

	private MyRecord mr;

	/**
	 * Prepares the lists, the background and the loading and item images needed before the staged
	 * loading begins. The menu is built here too, since logic() and paint() call it on every
	 * frame.
	 */
	@Override
	public void init() {
		nice_score = 10;
		mr = MyRecord.getInstance();

		vqipao = new Vector<ToQi>();
		vnpc = new Vector<XNpc>();
		bg = LImage.createImage("/assets/game/b1.jpg");
		loading = LImage.createImage("/assets/game/ld.png");
		dian = LImage.createImage("/assets/game/dn.png");
		jia = LImage.createImage("/assets/game/mydaoju/myjia.png");
		Doublepoints = LImage.createImage("/assets/game/mydaoju/Dp.png");
		Speedup = LImage.createImage("/assets/game/mydaoju/Sudu.png");
		citie = LImage.createImage("/assets/game/mydaoju/citie.png");

		ice = LImage.createImage("/assets/game/mydaoju/bing.png");

		// Starts at 20 so the hint bubble appears as soon as play begins.
		xiang_index = 20;
		bei = 1;
		gamemenu = new ToGM();
		gamemenu.init();
	}

	// Loads one group of resources per call so the loading bar can advance.
	public void initimg(int loadingindex) {
		// Each case ends by incrementing loading_index, so the next logic() frame runs the next
		// case. Case 6 leaves it at 7, which is the value logic() waits for.
		switch (loadingindex) {
		case 0:
			youxiding = LImage.createImage("/assets/game/yxd.png");
			jindutiao = LImage.createImage("/assets/game/jdt.png");
			linjiedian = LImage.createImage("/assets/game/ljd.png");
			zi = LImage.createImage("/assets/game/myzi.png");
			zi1 = LImage.createImage("/assets/game/myzi1.png");
			qipao = LImage.createImage("/assets/menu/shuipao.png");
			xiangr = LImage.createImage("/assets/game/tishi.png");
			// The left-facing hint bubble is derived from tishi.png with transform 2. The same
			// derivation is used for every left/right fish pair.
			xiangl = LImage.createImage(xiangr, 0, 0, xiangr.getWidth(),
					xiangr.getHeight(), 2);
			levelup = LImage.createImage("/assets/game/shengji.png");
			for (int i = 0; i < fishl1.length; i++) {
				fishl1[i] = LImage.createImage("/assets/menu/gamefish/fish000"
						+ (i + 1) + ".png");
				fishr1[i] = LImage.createImage(fishl1[i], 0, 0,
						fishl1[i].getWidth(), fishl1[i].getHeight(), 2);
			}
			doublescore = LImage.createImage("/assets/game/mydaoju/2bei.png");
			speedup = LImage.createImage("/assets/game/mydaoju/speedup.png");
			star = LImage.createImage("/assets/game/mydaoju/xingxing.png");
			yaoshishan = LImage.createImage("/assets/game/mydaoju/yss.png");
			loading_index++;
			break;
		case 1:
			for (int i = 0; i < fishr2.length; i++) {
				fishl2[i] = LImage.createImage("/assets/game/n2/n3_" + (i + 1)
						+ ".png");
				fishr2[i] = LImage.createImage(fishl2[i], 0, 0,
						fishl2[i].getWidth(), fishl2[i].getHeight(), 2);
				fishl4[i] = LImage.createImage("/assets/game/n4/1000"
						+ (i + 1) + ".png");
				fishr4[i] = LImage.createImage(fishl4[i], 0, 0,
						fishl4[i].getWidth(), fishl4[i].getHeight(), 2);
			}
			// The hero is created here, in step 1. Nothing that touches fishhero may run before
			// boolinit becomes true.
			fishhero = new ToFiHe(0.45d);
			loading_index++;
			break;
		case 2:
			for (int i = 0; i < fishl3.length; i++) {
				fishl3[i] = LImage.createImage("/assets/game/n3/n5_1000"
						+ (i + 1) + ".png");
				fishr3[i] = LImage.createImage(fishl3[i], 0, 0,
						fishl3[i].getWidth(), fishl3[i].getHeight(), 2);
			}
			for (int i = 0; i < fishleat3.length; i++) {
				fishleat3[i] = LImage.createImage("/assets/game/n3/n5_1001"
						+ (i + 1) + ".png");
				fishreat3[i] = LImage.createImage(fishleat3[i], 0, 0,
						fishleat3[i].getWidth(), fishleat3[i].getHeight(), 2);
			}
			loading_index++;
			break;

		case 3:
			// The loops in steps 3 and 5 are bounded by fishl3 and fishleat3, which have the same
			// lengths (10 and 3) as the arrays being filled.
			for (int i = 0; i < fishl3.length; i++) {
				fishl6[i] = LImage.createImage("/assets/game/n6/n6_1000"
						+ (i + 1) + ".png");
				fishr6[i] = LImage.createImage(fishl6[i], 0, 0,
						fishl6[i].getWidth(), fishl6[i].getHeight(), 2);
			}
			for (int i = 0; i < fishleat3.length; i++) {
				fishleat6[i] = LImage.createImage("/assets/game/n6/n6_1001"
						+ (i + 1) + ".png");
				fishreat6[i] = LImage.createImage(fishleat6[i], 0, 0,
						fishleat6[i].getWidth(), fishleat6[i].getHeight(), 2);
			}
			loading_index++;
			break;
		case 4:
			for (int i = 0; i < fishl8.length; i++) {
				fishl8[i] = LImage.createImage("/assets/game/n8/n7_1000"
						+ (i + 1) + ".png");
				fishr8[i] = LImage.createImage(fishl8[i], 0, 0,
						fishl8[i].getWidth(), fishl8[i].getHeight(), 2);
			}
			for (int i = 0; i < fishleat8.length; i++) {
				fishleat8[i] = LImage.createImage("/assets/game/n8/n7_1001"
						+ (i + 1) + ".png");
				fishreat8[i] = LImage.createImage(fishleat8[i], 0, 0,
						fishleat8[i].getWidth(), fishleat8[i].getHeight(), 2);
			}
			// The fish7 frames have a single direction, so they are later passed for all four init
			// arguments of XNpc7.
			for (int i = 0; i < fish7.length; i++) {
				fish7[i] = LImage.createImage("/assets/game/n7/zhangyu1000"
						+ (i + 1) + ".png");
			}
			loading_index++;
			break;

		case 5:
			for (int i = 0; i < fishl3.length; i++) {
				fishl5[i] = LImage.createImage("/assets/game/n5/n4_1000"
						+ (i + 1) + ".png");
				fishr5[i] = LImage.createImage(fishl5[i], 0, 0,
						fishl5[i].getWidth(), fishl5[i].getHeight(), 2);
			}
			for (int i = 0; i < fishleat3.length; i++) {
				fishleat5[i] = LImage.createImage("/assets/game/n5/n4_1001"
						+ (i + 1) + ".png");
				fishreat5[i] = LImage.createImage(fishleat5[i], 0, 0,
						fishleat5[i].getWidth(), fishleat5[i].getHeight(), 2);
			}
			// With music on and not at home, a new looping track is started only if ToData.as is
			// still null. Otherwise ToData.as is replaced by a new track that is not played.
			if (ToData.bool_music && !ToData.boolhome) {
				if (ToData.as == null) {
					ToData.as = new AssetsSound("sound/game.mp3");
					ToData.as.loop();
					ToData.as.play();
				}
			} else {
				ToData.as = new AssetsSound("sound/game.mp3");
			}
			loading_index++;

			break;
		case 6:

			for (int i = 0; i < fishl9.length; i++) {
				fishl9rgb[i] = LImage.createImage("/assets/game/n9/swim_cycle."
						+ (i + 1) + ".jpg");
				fishl9alp[i] = LImage.createImage("/assets/game/n9/swim_cycle."
						+ (i + 1) + ".png");
				// ToALt.TocreatergbImage combines the alpha image with the JPEG colour frame to
				// make each big-fish frame.
				fishl9[i] = ToALt.TocreatergbImage(fishl9alp[i], fishl9rgb[i]);
				fishr9[i] = LImage.createImage(fishl9[i], 0, 0,
						fishl9[i].getWidth(), fishl9[i].getHeight(), 2);
			}
			nicefish = new XNicFi();
			// The big fish is given the same frames for both its swim and eat arguments, with
			// scale 1.5.
			nicefish.init(fishr9, fishl9, fishr9, fishl9, 1.5d);
			// Dropping the temporaries and requesting collection frees the twenty source frames
			// once they are merged.
			fishl9rgb = null;
			fishl9alp = null;
			System.gc();

			loading_index++;
			break;
		}

	}

	/**
	 * Runs one frame. The whole game update is skipped while ToData.bool_stop is set, but the menu
	 * logic still runs.
	 */
	@Override
	public void logic() {
		if (boolinit) {
			if (!ToData.bool_stop) {
				shua++;
				// The counter takes values 0..1000, so intervals longer than about 1000 would fire
				// only at 0.
				if (shua > 1000) {
					shua = 0;
				}
				if (ToData.play_guanka >= 2) {
					// Items start at stage 2. The interval is 500 - 15 * stage: at stage 2 it is
					// 470, so items appear when shua is 0 and 470, then again at 940 in the same
					// cycle.
					if (shua % (500 - ToData.play_guanka * 15) == 0) {
						int ran = ToALt.getRandomNumber(1, 6);
						// Random values 1..5 map to star, double score, speed up, magnet image and
						// ice. Any other value leaves daoju unchanged.
						switch (ran) {
						case 1:
							daoju = new ToDJ(star, yaoshishan, ran);
							break;
						case 2:
							daoju = new ToDJ(doublescore, yaoshishan, ran);
							break;
						case 3:
							daoju = new ToDJ(speedup, yaoshishan, ran);
							break;
						case 4:
							daoju = new ToDJ(citie, yaoshishan, ran);
							break;
						case 5:
							daoju = new ToDJ(ice, yaoshishan, ran);
							break;
						}
					}
					// An item on screen holds daoju_time at 0, so effects expire only after 120
					// frames with no item present.
					if (daoju != null) {
						daoju.logic();
						daoju_time = 0;
						daojuhitlogic();
					} else {
						daoju_time++;
						if (daoju_time > 120) {
							daoju_time = 0;
							boolstar = false;
							bei = 1;
							ToData.fishheroup = 0;
							ToData.boolice = false;
							ToData.boolxi = false;
						}
					}
				}

				if (!top_win) {
					// While ice is active, all timed spawns stop except the fish schools below.
					if (!ToData.boolice) {

						// XNpc7 appears on odd stages. Its interval shrinks by 5 per stage, for
						// example 375 frames at stage 5.
						if (shua % (400 - ToData.play_guanka * 5) == 0
								&& (ToData.play_guanka % 2) == 1) {
							XNpc n1 = new XNpc7();
							n1.init(fish7, fish7, fish7, fish7, 1.0d);
							vnpc.add(n1);
						}

						if (shua % (550 - ToData.play_guanka * 5) == 0
								&& fishhero.getHeroID() >= 2
								&& ToData.play_guanka > 10) {
							XNpc n1 = new XNpc8();
							n1.init(fishr8, fishl8, fishreat8, fishleat8, 1.3d);
							vnpc.add(n1);
						}
						// Stages cycle in groups of six. Remainders 0..2 spawn XNpc2 and XNpc3,
						// and 3..5 spawn XNpc4 and XNpc5; for example stage 4 gives remainder 4,
						// so the second group. paint_xiang uses the same split.
						if ((ToData.play_guanka % 6) < 3) {
							if (shua % (100 - ToData.play_guanka) == 0) {
								XNpc n1 = new XNpc2();
								n1.init(fishr2, fishl2, fishr2, fishl2, 0.8d);
								vnpc.add(n1);
							}
							if (shua % (80 - ToData.play_guanka) == 0) {
								XNpc n1 = new XNpc3();
								n1.init(fishr3, fishl3, fishreat3, fishleat3,
										0.7d);
								vnpc.add(n1);
							}
						} else {

							if (shua % (100 - ToData.play_guanka) == 0) {
								XNpc n1 = new XNpc4();
								n1.init(fishr4, fishl4, fishr4, fishl4, 0.38d);
								vnpc.add(n1);
							}

							if (shua % (80 - ToData.play_guanka) == 0) {
								XNpc n1 = new XNpc5();
								n1.init(fishr5, fishl5, fishreat5, fishleat5,
										0.85d);
								vnpc.add(n1);
							}
						}

						// XNpc6 appears only on even stages above 10, with an interval of 300 - 8
						// * stage.
						if (ToData.play_guanka > 10
								&& shua % (300 - ToData.play_guanka * 8) == 0
								&& (ToData.play_guanka % 2) == 0) {
							XNpc n1 = new XNpc6();
							n1.init(fishr6, fishl6, fishreat6, fishleat6, 1.1d);
							vnpc.add(n1);
						}

					}

					// Every 90 frames a school of four XNpc1 fish enters at a random height,
					// placed with small offsets around the first.
					if (shua % 90 == 0) {
						int quny = ToALt.getRandomNumber(0, 450);
						int qunx;
						// The parity of the random y picks the side. For example y = 120 starts at
						// x = -100 on the left, while y = 121 starts at x = 825 on the right.
						if (quny % 2 == 0) {
							qunx = -100;
						} else {
							qunx = 825;
						}
						XNpc n1 = new XNpc1();
						n1.init(fishr1, fishl1, fishr1, fishr1, 1.0d, qunx, quny);
						vnpc.add(n1);

						XNpc n2 = new XNpc1();
						n2.init(fishr1, fishl1, fishr1, fishr1, 1.0d,
								(qunx + 50), (quny - 10));
						vnpc.add(n2);
						XNpc n3 = new XNpc1();
						n3.init(fishr1, fishl1, fishr1, fishr1, 1.0d,
								(qunx + 20), (quny - 40));
						vnpc.add(n3);
						XNpc n4 = new XNpc1();
						n4.init(fishr1, fishl1, fishr1, fishr1, 1.0d,
								(qunx - 25), (quny - 20));
						vnpc.add(n4);
					}
				} else {
					// In the bonus phase the big fish replaces all spawning.
					nicefishhitlogic();
				}

				// Bubbles are removed once they rise above y = -50 or grow to scale 0.3. Stepping
				// i back after a removal keeps the next bubble from being skipped.
				for (int i = 0; i < vqipao.size(); i++) {
					vqipao.elementAt(i).logic();
					if (vqipao.elementAt(i).getDy() < -50
							|| vqipao.elementAt(i).getBig() >= 0.3) {
						vqipao.removeElementAt(i);
						i -= 1;
					}
				}
				npchitlogic();

				if (fishhero != null) {
					// When the hero's alpha reads exactly 150, the hint bubble restarts from 20.
					if (fishhero.getAlp() == 150) {
						xiang_index = 20;
					}
					fishhero.logic();
				}
			}
			// Kept outside the bool_stop check so the pause and result menus keep working while
			// play is halted.
			gamemenu.logic();
		} else {
			// Loads one group per frame. boolinit is set on the frame that finishes step 6, and
			// play starts on the frame after.
			initimg(loading_index);
			if (loading_index == 7) {
				boolinit = true;
			}
		}
	}

	/**
	 * Removes an item that has drifted above y = -100, or applies it when it overlaps the hero.
	 * The hero box runs from fishx - w/2 to fishx + w/2 and from fishy - h to fishy, so the hero's
	 * position is its bottom centre.
	 */
	public void daojuhitlogic() {
		if (daoju != null) {
			if (daoju.getY() < -100) {
				daoju = null;
			} else if (ToALt.TohitRect(
					fishhero.getFishx() - (fishhero.getFishw() >> 1),
					fishhero.getFishy() - fishhero.getFishh(),
					fishhero.getFishw(), fishhero.getFishh(), daoju.getX(),
					daoju.getY(), daoju.getW(), daoju.getH())) {
				if (ToData.bool_sound) {
					AssetsSound as = new AssetsSound("sound/daoju.ogg");
					as.play();
					as.release();
				}
				if (fishhero.isBoolyun()) {
					fishhero.setBoolyun(false);
				}
				fishhero.setFish_states(1);
				daoju_index = daoju.getDaoju_index();

				// A pickup starts a popup with last digit 6, which draws no number and no plus
				// sign, only the double-score or speed icon. The star overrides this with digit 5.
				score_index = 6;
				switch (daoju.getDaoju_index()) {
				case 1:
					boolstar = true;
					// Besides the +100 bonus, the star adds 6 to the growth meter regardless of
					// bei.
					score_index = 5;
					ToData.SCORE += 100;
					eat_fish_count += 6;
					break;
				case 2:
					bei = 2;
					break;
				case 3:
					ToData.fishheroup = 6;
					break;
				case 4:
					ToData.boolxi = true;
					break;
				case 5:
					ToData.boolice = true;
					break;

				}
				// Resetting shua restarts every spawn cycle, so the next item needs a full
				// interval again.
				shua = 0;
				daoju = null;
			}
		}
	}

	/**
	 * Steers the hero toward the touched point. The heading is 360 minus ToJiaoDu's angle; with a
	 * heading of 90, speedx = sin 90° = 1 and speedy ≈ 0. Steering is ignored while the hero's
	 * alpha is below 150.
	 */
	@Override
	public void MouseMove(final int x, final int y) {
		// Input is applied on a new thread after a short delay, under the lock that the frame's
		// logic() holds.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				synchronized (MyCanvas.mc) {
					if (boolinit && !ToData.bool_stop) {
						if (fishhero.getAlp() >= 150) {
							fishhero.setheroxy(x, y);
							int jiaodu = 360 - ToJiaoDu.getJiaoDu(
									fishhero.getFishx(), fishhero.getFishy(), x, y);
							ToData.speedx = Math.sin(Math.toRadians(jiaodu));
							ToData.speedy = Math.cos(Math.toRadians(jiaodu));

						}
					}
				}
			}

		}).start();
		// The menu receives the move at once on the calling thread, before the delayed hero update
		// runs.
		gamemenu.MouseMove(x, y);
	}

	/**
	 * Moves, steers, culls and hit-tests every NPC, then checks whether the growth meter is full.
	 * A removal steps i back by one so the following NPC is not skipped.
	 */
	public void npchitlogic() {
		for (int i = 0; i < vnpc.size(); i++) {
			// With the magnet effect, fish smaller than the hero move toward its mid-height point
			// and others move normally. Without it, ice freezes all NPC movement.
			if (ToData.boolxi) {
				if (vnpc.elementAt(i).getNpcID() < fishhero.getHeroID()) {
					vnpc.elementAt(i).logic(fishhero.getFishx(),
							fishhero.getFishy() - (fishhero.getFishh() / 2));
				} else {
					vnpc.elementAt(i).logic();
				}
			} else if (!ToData.boolice) {
				vnpc.elementAt(i).logic();
			}

			// Only every (14 - this_guanka / 2)th index runs the steering checks; at this_guanka 6
			// that is indices 0, 11, 22 and so on.
			if (i % (14 - (ToData.this_guanka >> 1)) == 0) {
				if (vnpc.elementAt(i).getNpcID() < fishhero.getHeroID()) {
					int hx, hy;
					// The hero's mouth is the front edge of its box at mid-height, on the side it
					// faces.
					if (fishhero.isBoolleft()) {
						hx = fishhero.getFishx() - (fishhero.getFishw() / 2);
						hy = fishhero.getFishy() - (fishhero.getFishh() / 2);
					} else {
						hx = fishhero.getFishx() + (fishhero.getFishw() / 2);
						hy = fishhero.getFishy() - (fishhero.getFishh() / 2);
					}
					int nx, ny;
					if (vnpc.elementAt(i).isBoolright()) {
						nx = vnpc.elementAt(i).getX()
								+ vnpc.elementAt(i).getW();
						ny = vnpc.elementAt(i).getY()
								+ (vnpc.elementAt(i).getH() / 2);
					} else {
						nx = vnpc.elementAt(i).getX();
						ny = vnpc.elementAt(i).getY()
								+ (vnpc.elementAt(i).getH() / 2);
					}
					// A smaller fish whose front comes within 60 px of the hero's mouth turns
					// around. If it is slower than the hero's speed minus 1, it also gains 2
					// speed.
					if (ToALt.ToPointLenth(hx, hy, nx, ny) <= 60) {
						vnpc.elementAt(i).setBoolright(
								!vnpc.elementAt(i).isBoolright());
						if (vnpc.elementAt(i).getNpc_speed() < fishhero
								.getFish_speed() - 1) {
							vnpc.elementAt(i).setNpc_speed(
									vnpc.elementAt(i).getNpc_speed() + 2);
						}
					}
				} else if (ToData.play_guanka > 3 && !fishhero.isBoolwudi()) {
					// From stage 4, while the hero is not invincible, a fish of equal or larger
					// size turns toward the hero when the random draw equals 1. The chance rises
					// with the stage, for example one value in 0..20 at stage 4.
					int ran = ToALt.getRandomNumber(0, (25 - ToData.play_guanka));
					if (ran == 1) {
						int fishx = fishhero.getFishx();
						int x = vnpc.elementAt(i).getX();

						if (fishx > x + (vnpc.elementAt(i).getW() / 2)) {

							if (!vnpc.elementAt(i).isBoolright()) {
								vnpc.elementAt(i).setBoolright(true);
							}
						} else {
							if (vnpc.elementAt(i).isBoolright()) {
								vnpc.elementAt(i).setBoolright(false);
							}
						}
					}
				}
			}
			// NPCs leave once they are fully off the 800×480 area, allowing margins to x = 900 and
			// to 100 px past the left edge.
			if (vnpc.elementAt(i).getY() > 500
					|| vnpc.elementAt(i).getY() < -vnpc.elementAt(i).getH()
					|| vnpc.elementAt(i).getX() > 900
					|| vnpc.elementAt(i).getX() < -vnpc.elementAt(i).getW() - 100) {
				vnpc.removeElementAt(i);
				i -= 1;
			} else {

				// Both boxes cover only the front half of each fish, on the side it faces, and the
				// NPC box is its middle half in height. For an NPC at x = 100 with w = 80 and h =
				// 40 facing right, the box spans x 140..180 and y + 10..y + 30.
				if (fishhero.isBoolleft()) {
					if (vnpc.elementAt(i).isBoolright()) {
						if (ToALt.TohitRect(
								fishhero.getFishx()
										- (fishhero.getFishw() >> 1),
								fishhero.getFishy() - fishhero.getFishh(),
								fishhero.getFishw() >> 1, fishhero.getFishh(),
								vnpc.elementAt(i).getX()
										+ (vnpc.elementAt(i).getW() >> 1),
								vnpc.elementAt(i).getY()
										+ (vnpc.elementAt(i).getH() >> 2),
								vnpc.elementAt(i).getW() >> 1,
								vnpc.elementAt(i).getH() >> 1)) {
							boolpeng = true;
						}
					} else {
						if (ToALt.TohitRect(
								fishhero.getFishx()
										- (fishhero.getFishw() >> 1),
								fishhero.getFishy() - fishhero.getFishh(),
								fishhero.getFishw() >> 1, fishhero.getFishh(),
								vnpc.elementAt(i).getX(),
								vnpc.elementAt(i).getY()
										+ (vnpc.elementAt(i).getH() >> 2),
								vnpc.elementAt(i).getW() >> 1,
								vnpc.elementAt(i).getH() >> 1)) {
							boolpeng = true;
						}
					}
				} else {
					if (vnpc.elementAt(i).isBoolright()) {
						if (ToALt.TohitRect(fishhero.getFishx(),
								fishhero.getFishy() - fishhero.getFishh(),
								fishhero.getFishw() >> 1, fishhero.getFishh(),
								vnpc.elementAt(i).getX()
										+ (vnpc.elementAt(i).getW() >> 1),
								vnpc.elementAt(i).getY()
										+ (vnpc.elementAt(i).getH() >> 2),
								vnpc.elementAt(i).getW() >> 1,
								vnpc.elementAt(i).getH() >> 1)) {
							boolpeng = true;
						}
					} else {
						if (ToALt.TohitRect(fishhero.getFishx(),
								fishhero.getFishy() - fishhero.getFishh(),
								fishhero.getFishw() >> 1, fishhero.getFishh(),
								vnpc.elementAt(i).getX(),
								vnpc.elementAt(i).getY()
										+ (vnpc.elementAt(i).getH() >> 2),
								vnpc.elementAt(i).getW() >> 1,
								vnpc.elementAt(i).getH() >> 1)) {
							boolpeng = true;
						}
					}
				}
				// Hits count only while the hero's alpha is at least 150.
				if (boolpeng && fishhero.getAlp() >= 150) {
					if (vnpc.elementAt(i).getNpcID() < fishhero.getHeroID()) {
						if (ToData.bool_sound) {
							AssetsSound as = new AssetsSound("sound/eat.ogg");
							as.play();
							as.release();
						}

						// The score is 10/20/30 by NPC id and growth toward the next size 1/2/4,
						// each times bei, so the double-score item doubles both.
						switch (vnpc.elementAt(i).getNpcID()) {
						case 0:
							score_index = 1;
							ToData.SCORE += 10 * bei;
							break;
						case 1:
							score_index = 2;
							ToData.SCORE += 20 * bei;
							break;
						case 2:
							score_index = 3;
							ToData.SCORE += 30 * bei;
							break;
						}

						if (fishhero.isBoolyun()) {
							fishhero.setBoolyun(false);
						}
						fishhero.setFish_states(1);
						int qipaox = -40;
						if (!fishhero.isBoolleft()) {
							qipaox = fishhero.getFishw() / 2 + 40;
						}
						vqipao.add(new ToQi(qipao, fishhero.getFishx() + qipaox,
								fishhero.getFishy(), 0.1d));
						vqipao.add(new ToQi(qipao, fishhero.getFishx() + qipaox,
								fishhero.getFishy(), 0.1d));
						vqipao.add(new ToQi(qipao, fishhero.getFishx() + qipaox,
								fishhero.getFishy(), 0.1d));

						// Meals in the bonus phase give points but no growth.
						if (!top_win) {
							switch (vnpc.elementAt(i).getNpcID()) {
							case 0:
								eat_fish_count += bei * 1;
								break;
							case 1:
								eat_fish_count += bei * 2;
								break;
							case 2:
								eat_fish_count += bei * 4;
								break;
							}
						}
						vnpc.removeElementAt(i);
						i -= 1;
					} else if (vnpc.elementAt(i).getNpcID() == fishhero.getHeroID()) {
						if (!fishhero.isBoolyun() && !fishhero.isBoolwudi()) {
							fishhero.setBoolyun(true);
						}
					} else {
						// A larger fish costs a life, 100 points and 6 growth, each floored at 0.
						// The hero is reset and the fish doubles its speed. Nothing happens while
						// the hero is invincible or during the bonus phase.
						if (!fishhero.isBoolwudi() && !top_win) {
							vnpc.elementAt(i).setNpc_speed(
									vnpc.elementAt(i).getNpc_speed() * 2);
							fishhero.init();
							ToData.LIFE -= 1;
							ToData.SCORE -= 100;
							if (ToData.SCORE < 0) {
								ToData.SCORE = 0;
							}
							eat_fish_count -= 6;
							if (eat_fish_count < 0) {
								eat_fish_count = 0;
							}
							vnpc.elementAt(i).setNpc_states(1);
							// On the last life the game halts and resets to a fresh stage state,
							// with the life counter back at 1, and the menu opens in mode 2.
							if (ToData.LIFE < 1) {
								ToData.bool_stop = true;
								SDK.gamePause(MyActivity.am);
								top_win = false;
								if (nicefish != null) {
									nicefish.init();
								}
								ToData.allscore = ToALt
										.getallscore(ToData.score);
								nice_score = 10;
								vnpc.removeAllElements();
								gamemenu.init(2);
								ToData.LIFE = 1;
								daoju = null;
								eat_fish_count = 0;
								ToData.SCORE = 0;
								fishhero.setHeroID(1);
								fishhero.init();
								fishhero.setAlp(140);
								if (ToData.bool_sound) {
									AssetsSound as = new AssetsSound(
											"sound/over.ogg");
									as.play();
									as.release();
								}

							} else {
								if (ToData.bool_sound) {
									AssetsSound as = new AssetsSound("sound/die.ogg");
									as.play();
									as.release();
								}
								int qipaox = -40;// 泡泡位置
								if (vnpc.elementAt(i).isBoolright()) {
									qipaox = vnpc.elementAt(i).getW() + 40;
								}
								// 失去生命时产生水泡
								vqipao.add(new ToQi(qipao, vnpc.elementAt(i)
										.getX() + qipaox, vnpc.elementAt(i).getY()
										+ vnpc.elementAt(i).getH(), 0.1d));
								vqipao.add(new ToQi(qipao, vnpc.elementAt(i)
										.getX() + qipaox, vnpc.elementAt(i).getY()
										+ vnpc.elementAt(i).getH(), 0.1d));
								vqipao.add(new ToQi(qipao, vnpc.elementAt(i)
										.getX() + qipaox, vnpc.elementAt(i).getY()
										+ vnpc.elementAt(i).getH(), 0.1d));

							}
						}

					}
				}
				boolpeng = false;
			}

		}

		// With a full meter (for example 40 at stage 5), a hero below size 3 grows one size and
		// starts the level-up animation. At size 3, a full life count of 3 starts the bonus phase,
		// which doubles every NPC's speed; otherwise the stage is won at once.
		if (eat_fish_count >= (ToData.play_guanka * 2) + 30) {
			if (fishhero.getHeroID() < 3) {
				eat_fish_count = 0;
				xiang_index = 1;
				fishhero.setHeroID(fishhero.getHeroID() + 1);
				if (ToData.bool_sound) {
					AssetsSound as = new AssetsSound("sound/levelup.ogg");
					as.play();
					as.release();
				}
			} else {
				if (ToData.LIFE == 3) {
					top_win = true;
					for (int i = 0; i < vnpc.size(); i++) {
						vnpc.elementAt(i).setNpc_speed(
								vnpc.elementAt(i).getNpc_speed() * 2);
					}
				} else {
					winlogic();
					getallscore();
					ToData.allscore = ToALt.getallscore(ToData.score);
				}
			}
		}

	}

	/**
	 * Reloads the saved progress from the "mygame" record in the order winlogic writes it: the
	 * highest unlocked stage, then every stars entry, then every score entry. A read failure is
	 * printed, and the entries not yet read keep their old values.
	 */
	public void getallscore() {
		mr = MyRecord.getInstance();
		mr.open("mygame");
		byte[] b = mr.read("mygame");
		ByteArrayInputStream bais = new ByteArrayInputStream(b);
		DataInputStream dis = new DataInputStream(bais);
		try {
			ToData.this_guanka = dis.readInt();
			for (int i = 0; i < ToData.stars.length; i++) {
				ToData.stars[i] = dis.readInt();
			}
			for (int i = 0; i < ToData.score.length; i++) {
				ToData.score[i] = dis.readInt();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			bais.close();
			dis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mr.close();
	}

	/**
	 * Moves the big fish during the bonus phase. The phase ends as a stage win once the fish
	 * leaves the same bounds used for NPCs.
	 */
	public void nicefishhitlogic() {
		nicefish.logic();

		if ((nicefish.getY() > 500)
				|| (nicefish.getY() < (-nicefish.getH()))
				|| (nicefish.getX() > 900)
				|| (nicefish.getX() < (-nicefish.getW()) - 100)) {
			winlogic();
			getallscore();
			ToData.allscore = ToALt.getallscore(ToData.score);

			top_win = false;
			nicefish.init();
			nice_score = 10;
		} else {
			// Bites are tested only on frames where shua is a multiple of 15, which limits scoring
			// to one bite per 15 frames. The hit boxes match those in npchitlogic.
			if (shua % 15 == 0) {
				if (fishhero.isBoolleft()) {// 主角向左移动
					if (nicefish.isBoolright()) {// 大鱼向右移动
						if (ToALt.TohitRect(
								fishhero.getFishx()
										- (fishhero.getFishw() >> 1),
								fishhero.getFishy() - fishhero.getFishh(),
								fishhero.getFishw() >> 1, fishhero.getFishh(),
								nicefish.getX() + (nicefish.getW() >> 1),
								nicefish.getY() + (nicefish.getH() >> 2),
								nicefish.getW() >> 1, nicefish.getH() >> 1)) {
							boolpeng = true;
						}
					} else {
						if (ToALt.TohitRect(
								fishhero.getFishx()
										- (fishhero.getFishw() >> 1),
								fishhero.getFishy() - fishhero.getFishh(),
								fishhero.getFishw() >> 1, fishhero.getFishh(),
								nicefish.getX(),
								nicefish.getY() + (nicefish.getH() >> 2),
								nicefish.getW() >> 1, nicefish.getH() >> 1)) {
							boolpeng = true;
						}
					}
				} else {
					if (nicefish.isBoolright()) {
						if (ToALt.TohitRect(fishhero.getFishx(),
								fishhero.getFishy() - fishhero.getFishh(),
								fishhero.getFishw() >> 1, fishhero.getFishh(),
								nicefish.getX() + (nicefish.getW() >> 1),
								nicefish.getY() + (nicefish.getH() >> 2),
								nicefish.getW() >> 1, nicefish.getH() >> 1)) {
							boolpeng = true;
						}
					} else {
						if (ToALt.TohitRect(fishhero.getFishx(),
								fishhero.getFishy() - fishhero.getFishh(),
								fishhero.getFishw() >> 1, fishhero.getFishh(),
								nicefish.getX(),
								nicefish.getY() + (nicefish.getH() >> 2),
								nicefish.getW() >> 1, nicefish.getH() >> 1)) {
							boolpeng = true;
						}
					}
				}
				if (boolpeng && fishhero.getAlp() >= 150) {
					if (ToData.bool_sound) {
						AssetsSound as = new AssetsSound("sound/eat.ogg");
						as.play();
						as.release();
					}
					score_index = 4;
					// Each bite is worth 20 more than the last. With bei = 2 the first bite adds
					// 30 * 2 = 60 and the second adds 50 * 2 = 100.
					nice_score += 20;
					ToData.SCORE += nice_score * bei;
					fishhero.setFish_states(1);
					int qipaox = -40;
					if (!fishhero.isBoolleft()) {
						qipaox = fishhero.getFishw() / 2 + 40;
					}
					vqipao.add(new ToQi(qipao, fishhero.getFishx() + qipaox,
							fishhero.getFishy(), 0.1d));
					vqipao.add(new ToQi(qipao, fishhero.getFishx() + qipaox,
							fishhero.getFishy(), 0.1d));
					vqipao.add(new ToQi(qipao, fishhero.getFishx() + qipaox,
							fishhero.getFishy(), 0.1d));
				}
				boolpeng = false;
			}
		}

	}

	/**
	 * Halts play, opens the result menu in mode 1, resets the hero and field, then updates and
	 * saves the progress record.
	 */
	public void winlogic() {
		ToData.bool_stop = true;
		SDK.gamePause(MyActivity.am);
		vnpc.removeAllElements();
		gamemenu.init(1);
		eat_fish_count = 0;
		daoju = null;

		fishhero.setHeroID(1);
		fishhero.init();
		fishhero.setAlp(140);
		if (ToData.bool_sound) {
			AssetsSound as = new AssetsSound("sound/win.ogg");
			as.play();
			as.release();
		}

		mr.open("mygame");
		byte[] b = mr.read("mygame");
		ByteArrayInputStream bais = new ByteArrayInputStream(b);
		DataInputStream dis = new DataInputStream(bais);
		// Only finishing the highest unlocked stage unlocks another, and the unlocked stage stops
		// at 19.
		if (ToData.play_guanka == ToData.this_guanka) {
			ToData.this_guanka++;
			if (ToData.this_guanka >= 20) {
				ToData.this_guanka = 19;
			}
		}
		// play_guanka is advanced before saving, so index play_guanka - 1 below is the stage just
		// finished. For example, finishing stage 4 makes it 5 and writes index 4.
		ToData.play_guanka++;
		try {
			// The stored unlocked-stage value is skipped because the updated one in memory is
			// written back.
			dis.readInt();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		for (int i = 0; i < ToData.stars.length; i++) {
			try {
				ToData.stars[i] = dis.readInt();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		for (int i = 0; i < ToData.score.length; i++) {
			try {
				ToData.score[i] = dis.readInt();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			bais.close();
			dis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mr.close();
		// Rewrites the whole record: the unlocked stage, then the stars with the finished stage's
		// entry set to the lives left, then the scores with its entry set to the current score.
		mr.open("mygame");
		mr.addInt(ToData.this_guanka);
		for (int i = 0; i < ToData.stars.length; i++) {
			if (i == ToData.play_guanka - 1) {
				mr.addInt(ToData.LIFE);
			} else {
				mr.addInt(ToData.stars[i]);
			}
		}
		for (int i = 0; i < ToData.score.length; i++) {
			if (i == ToData.play_guanka - 1) {
				mr.addInt(ToData.SCORE);
			} else {
				mr.addInt(ToData.score[i]);
			}
		}
		mr.save("mygame");
		mr.close();
	}

	/**
	 * Draws in back-to-front order: background, NPCs, bubbles, big fish, item, hero, then the HUD
	 * and menu. Before loading finishes it draws only the loading image and its dots.
	 */
	@Override
	public void paint(LGraphics g) {
		g.drawImage(bg, 0, 0, 20);
		if (boolinit) {
			for (int i = 0; i < vnpc.size(); i++) {
				vnpc.elementAt(i).paint(g);
			}

			for (int i = 0; i < vqipao.size(); i++) {
				vqipao.elementAt(i).paint(g);
			}

			if (top_win) {
				nicefish.paint(g);
			}
			if (daoju != null) {
				daoju.paint(g);
			}
			fishhero.paint(g);
			g.drawImage(youxiding, 0, 0, 20);
			// The meter has one 122 px segment per hero size, clipped to the filled width. At size
			// 2 with 20 of 40 growth it is 122 + 20 * 122 / 40 = 183 px.
			g.setClip(
					217,
					7,
					((fishhero.getHeroID() - 1) * 122)
							+ (eat_fish_count * 122 / ((ToData.play_guanka * 2) + 30)),
					jindutiao.getHeight());
			g.drawImage(jindutiao, 217, 7, 20);
			g.setClip(0, 0, 800, 480);
			// The two markers sit at 217 + 122 and 217 + 244, on the segment boundaries.
			g.drawImage(linjiedian, 339, 5, 20);
			g.drawImage(linjiedian, 461, 5, 20);
			paint_score(g);

			paint_xiang(g);

			// Stage numbers are shown one higher than play_guanka, and lives one lower than
			// ToData.LIFE.
			ToALt.TodrawShuZi(g, zi, ToData.play_guanka + 1, 183, 1);
			// 分数
			ToALt.TodrawShuZi(g, zi, ToData.SCORE, 57, 20);
			ToALt.TodrawShuZi(g, zi1, ToData.LIFE - 1, 690, 3);
			gamemenu.paint(g);

		} else {
			g.drawImage(loading, 180, 220, 20);
			for (int i = 0; i < loading_index; i++) {
				g.drawImage(dian, 175 + loading.getWidth()
						+ (dian.getWidth() - 10) * i, 234, 20);
			}
		}

	}

	/**
	 * Does the same hero steering as MouseMove after a 30 ms delay, then forwards the press to the
	 * menu right away.
	 */
	@Override
	public void MouseDown(final int x, final int y) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(30);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				synchronized (MyCanvas.mc) {
					if (boolinit && !ToData.bool_stop) {
						if (fishhero.getAlp() >= 150) {
							fishhero.setheroxy(x, y);
							int jiaodu = 360 - ToJiaoDu.getJiaoDu(
									fishhero.getFishx(), fishhero.getFishy(), x, y);
							ToData.speedx = Math.sin(Math.toRadians(jiaodu));
							ToData.speedy = Math.cos(Math.toRadians(jiaodu));
						}
					}
				}

			}

		}).start();

		gamemenu.MouseDown(x, y);
	}

	/**
	 * Advances xiang_index once per paint, so the animation timing follows the paint rate. After a
	 * size-up it runs from 1, so the level-up rise is followed by the hint bubble.
	 */
	public void paint_xiang(LGraphics g) {
		if (xiang_index != 0) {
			// The level-up image climbs 4 px per frame above the hero's head.
			if (xiang_index <= 15) {
				g.drawImage(
						levelup,
						fishhero.getFishx() - levelup.getWidth() / 2,
						fishhero.getFishy() - fishhero.getFishh()
								- levelup.getHeight() / 2 - xiang_index * 4,
						20);
			} else if (xiang_index >= 20) {
				// The bubble shows a sample fish, scaled into a 70×40 box, for the hero's current
				// size. It uses the same stage-group split as the spawn rules; sizes with no case
				// show the empty bubble.
				LImage[] fish_npcl = new LImage[2];
				LImage[] fish_npcr = new LImage[2];
				if (ToData.play_guanka % 6 < 3) {
					fish_npcl[0] = fishl2[0];
					fish_npcl[1] = fishl3[0];

					fish_npcr[0] = fishr2[0];
					fish_npcr[1] = fishr3[0];
				} else {
					fish_npcl[0] = fishl4[0];
					fish_npcl[1] = fishl5[0];

					fish_npcr[0] = fishr4[0];
					fish_npcr[1] = fishr5[0];
				}
				if (fishhero.isBoolleft()) {
					g.drawImage(xiangl, fishhero.getFishx()
							- fishhero.getFishw() / 2 - xiangl.getWidth(),
							fishhero.getFishy() - fishhero.getFishh()
									- xiangl.getHeight(), 20);

					int xx = fishhero.getFishx() - fishhero.getFishw() / 2
							- xiangl.getWidth() + 25;
					int yy = fishhero.getFishy() - fishhero.getFishh()
							- xiangl.getHeight() + 18;
					// The bubble sits beside the hero's front and is mirrored by facing, with the
					// fish image inset 25 or 22 px and 18 px down.
					switch (fishhero.getHeroID() - 1) {
					case 0:
						g.drawImage(fishl1[0], xx, yy, xx + 70, yy + 40, 0, 0,
								fishl1[0].getWidth(), fishl1[0].getHeight());
						break;
					case 1:
						g.drawImage(
								fish_npcl[0],
								xx,
								yy,
								xx + 70,
								yy + 40,
								0,
								0,
								fish_npcl[0].getWidth(),
								fish_npcl[0].getHeight());
						break;
					case 2:
						g.drawImage(
								fish_npcl[1],
								xx,
								yy,
								xx + 70,
								yy + 40,
								0,
								0,
								fish_npcl[1].getWidth(),
								fish_npcl[1].getHeight());
						break;

					}
				} else {
					g.drawImage(xiangr, fishhero.getFishx()
							+ fishhero.getFishw() / 2, fishhero.getFishy()
							- fishhero.getFishh() - xiangl.getHeight(),
							20);

					int xx = fishhero.getFishx() + fishhero.getFishw() / 2 + 22;
					int yy = fishhero.getFishy() - fishhero.getFishh()
							- xiangl.getHeight() + 18;
					switch (fishhero.getHeroID() - 1) {
					case 0:
						g.drawImage(fishr1[0], xx, yy, xx + 70, yy + 40, 0, 0,
								fishr1[0].getWidth(), fishr1[0].getHeight());
						break;
					case 1:
						g.drawImage(
								fish_npcr[0],
								xx,
								yy,
								xx + 70,
								yy + 40,
								0,
								0,
								fish_npcr[0].getWidth(),
								fish_npcr[0].getHeight());
						break;
					case 2:
						g.drawImage(
								fish_npcr[1],
								xx,
								yy,
								xx + 70,
								yy + 40,
								0,
								0,
								fish_npcr[1].getWidth(),
								fish_npcr[1].getHeight());
						break;

					}
				}
			}
			// Ends past 60, so from 20 the bubble lasts 41 paints.
			xiang_index++;
			if (xiang_index > 60) {
				xiang_index = 0;
			}
		}
	}

	/**
	 * Draws the current popup rising above the hero by score_index / 3. Starting at digit 1 it
	 * runs 1, 11, …, 141, which is 15 paints, and then clears along with the item kind.
	 */
	public void paint_score(LGraphics g) {
		if (score_index != 0) {
			g.setFont(20);
			g.setColor(-1);
			switch (daoju_index) {
			case 2:
				g.drawImage(Doublepoints, fishhero.getFishx()
						- (Doublepoints.getWidth() / 2), fishhero.getFishy()
						- fishhero.getFishh() - score_index / 3,
						20);
				break;
			case 3:
				g.drawImage(Speedup, fishhero.getFishx()
						- (Speedup.getWidth() / 2), fishhero.getFishy()
						- fishhero.getFishh() - score_index / 3,
						20);
				break;
			}

			// The plus sign shows for digits 1..5 and never for 6. The value is read at paint
			// time, so a bei that expires mid-popup changes the number shown.
			if ((score_index % 10) <= 5) {
				g.drawImage(jia, fishhero.getFishx() - 40,
						fishhero.getFishy() - fishhero.getFishh()
								- score_index / 3 - 5, 20);
			}
			if ((score_index % 10) == 1) {
				ToALt.TodrawShuZiString(g, zi, 10 * bei, "",
						fishhero.getFishx() + 10, fishhero.getFishy()
								- fishhero.getFishh() - score_index / 3);
			} else if ((score_index % 10) == 2) {
				ToALt.TodrawShuZiString(g, zi, 20 * bei, "",
						fishhero.getFishx() + 10, fishhero.getFishy()
								- fishhero.getFishh() - score_index / 3);
			} else if ((score_index % 10) == 3) {
				ToALt.TodrawShuZiString(g, zi, 30 * bei, "",
						fishhero.getFishx() + 10, fishhero.getFishy()
								- fishhero.getFishh() - score_index / 3);
			} else if ((score_index % 10) == 4) {
				ToALt.TodrawShuZiString(g, zi, nice_score * bei, "",
						fishhero.getFishx() + 10, fishhero.getFishy()
								- fishhero.getFishh() - score_index / 3);
			} else if ((score_index % 10) == 5) {
				if (boolstar) {
					ToALt.TodrawShuZiString(g, zi, 100, "",
							fishhero.getFishx() + 10, fishhero.getFishy()
									- fishhero.getFishh() - score_index / 3);
				}
			}
			score_index += 10;
			if (score_index > 150) {
				score_index = 0;
				daoju_index = 0;
			}
		}
	}

	/**
	 * Release events are forwarded only to the menu; the hero needs no release handling.
	 */
	@Override
	public void MouseUp(int x, int y) {
		gamemenu.MouseUp(x, y);
	}

}
