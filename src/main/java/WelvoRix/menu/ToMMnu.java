/*
 * Runs the main menu. logic moves a looping school of fish and a stream of bubbles, and paint
 * draws them under the buttons, toggles and Google+ icons. Buttons act in two phases: MouseDown
 * plays a click and sets a flag, and MouseUp acts on any set flag, stopping and releasing
 * ToData.as before it switches screens or exits. The shared ToData.as holds the game.mp3 player
 * created in init and replaced or stopped by the music toggle.
 */
package WelvoRix.menu;

import WelvoRix.Tool.ToALt;
import WelvoRix.Tool.ToData;
import WelvoRix.Tool.ToMyImg;
import WelvoRix.Tool.ToQi;
import WelvoRix.Tool.ToastUtil;

import com.lantavik.hungryshark2.GameMain;
import com.lantavik.hungryshark2.MyActivity;
import com.lantavik.hungryshark2.MyCanvas;
import com.lantavik.lib.SDK;
import com.lantavik.lib.ads.dialog.listener.OnExitListener;

import java.util.Vector;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class ToMMnu extends GameMain {

	/**
	 * Static so ToHelp can draw the same background; it stays null until init runs.
	 */
	public static LImage bg;
	private LImage qipao, ranks, mygoogle;
	private Vector<ToQi> vqipao;
	private ToMyImg start1, start2;
	private ToMyImg help1, help2;
	private ToMyImg exit1, exit2;

	private ToMyImg[] music = new ToMyImg[2];
	private ToMyImg[] sound = new ToMyImg[2];

	private boolean boolstart, boolhelp, boolexit;
	private LImage[] fish = new LImage[10];
	/**
	 * fish_index cycles 0..18 and is halved to pick a frame, shua is a 0..100 counter that paces
	 * the bubbles, and fishx and fishy place the school.
	 */
	private int fish_index, shua, fishx, fishy;

	/**
	 * Chooses which Google+ icon is painted and whether the icons sign out first or submit a
	 * score; nothing in this class sets it.
	 */
	public static boolean boolok;// google plus

	private LImage googleok;

	@Override
	public void logic() {

		fishx -= 3;
		if (fishx < -150) {
			fishx = 900;
		}

		shua++;
		if (shua > 100) {
			shua = 0;
		}

		// Its 19 values, halved, give frames 0..9, each held for two ticks, matching the ten fish
		// images.
		fish_index++;
		if (fish_index > 18) {
			fish_index = 0;
		}

		// When a bubble is removed, i steps back so the element shifted into slot i is not
		// skipped. A bubble goes once getDy() drops below -50 or getBig() reaches 0.42.
		try {
			for (int i = 0; i < vqipao.size(); i++) {
				vqipao.elementAt(i).logic();
				if (vqipao.elementAt(i).getDy() < -50
						|| vqipao.elementAt(i).getBig() >= 0.42) {
					vqipao.removeElementAt(i);
					i--;
				}
			}
			// shua is a multiple of 5 on 21 of its 101 values, so three bubbles spawn at fixed
			// points every fifth tick.
			if (shua % 5 == 0) {
				vqipao.add(new ToQi(qipao, 130, 360, 0.2));
				vqipao.add(new ToQi(qipao, 130, 390, 0.2));
				vqipao.add(new ToQi(qipao, 725, 300, 0.2));
			}

		} catch (Exception e) {
			if (vqipao != null) {
				vqipao.removeAllElements();
			}
		}
	}

	@Override
	public void init() {
		vqipao = new Vector<ToQi>();

		bg = LImage.createImage("/assets/menu/kaishibg.jpg");
		qipao = LImage.createImage("/assets/menu/shuipao.png");
		ranks = LImage.createImage("/assets/menu/google/ranks.png");
		mygoogle = LImage.createImage("/assets/menu/google/google+.png");
		googleok = LImage.createImage("/assets/menu/google/google+2.png");

		start1 = new ToMyImg("menu/kaishi_1.png", 305, 220);
		start2 = new ToMyImg("menu/kaishi_2.png", 305, 220);

		help1 = new ToMyImg("menu/bangzhu_1.png", 305, 275);
		help2 = new ToMyImg("menu/bangzhu_2.png", 305, 275);

		exit1 = new ToMyImg("menu/tuichu_1.png", 305, 335);
		exit2 = new ToMyImg("menu/tuichu_2.png", 305, 335);

		for (int i = 0; i < fish.length; i++) {
			fish[i] = LImage.createImage("/assets/menu/gamefish/fish000"
					+ (i + 1) + ".png");
		}

		music[0] = new ToMyImg("menu/b_sound1.png", 10, 10);
		music[1] = new ToMyImg("menu/b_sound2.png", 10, 10);

		sound[0] = new ToMyImg("menu/b_music1.png", 10, 90);
		sound[1] = new ToMyImg("menu/b_music2.png", 10, 90);

		fishy = 130;
		fishx = 900;

		// Both branches create ToData.as, so the music toggle always finds a player to release or
		// stop; it loops only when music is on.
		if (ToData.bool_music) {
			ToData.as = new AssetsSound("sound/game.mp3");
			ToData.as.loop();
			ToData.as.play();
		} else {
			ToData.as = new AssetsSound("sound/game.mp3");
		}
	}

	@Override
	public void paint(LGraphics g) {
		// An exception here silently skips the rest of this block, but the Google+ and leaderboard
		// icons below are still drawn.
		try {
			g.drawImage(bg, 0, 0, 20);

			// Three copies of one frame form the school: two-thirds size, full size 40 left and 18
			// down, and half size 30 right and 15 down. All three use fish[0]'s size as the source
			// rectangle.
			g.drawImage(fish[fish_index / 2], fishx, fishy, fishx
					+ fish[0].getWidth() / 3 * 2, fishy + fish[0].getHeight()
					/ 3 * 2, 0, 0, fish[0].getWidth(), fish[0].getHeight());

			g.drawImage(fish[fish_index / 2], fishx - 40, fishy + 18, fishx
					- 40 + fish[0].getWidth(), fishy + 18 + fish[0].getHeight(),
					0, 0, fish[0].getWidth(), fish[0].getHeight());
			g.drawImage(fish[fish_index / 2], fishx + 30, fishy + 15, fishx
					+ 30 + fish[0].getWidth() / 2, fishy + 15 + fish[0].getHeight() / 2,
					0, 0, fish[0].getWidth(), fish[0].getHeight());

			if (vqipao != null) {
				for (int i = 0; i < vqipao.size(); i++) {
					vqipao.elementAt(i).paint(g);
				}
			}

			start1.paint(g);
			help1.paint(g);
			exit1.paint(g);

			if (boolstart) {
				start2.paint(g);
			}
			if (boolhelp) {
				help2.paint(g);
			}
			if (boolexit) {
				exit2.paint(g);
			}

			if (ToData.bool_music) {
				music[0].paint(g);
			} else {
				music[1].paint(g);
			}
			if (ToData.bool_sound) {
				sound[0].paint(g);
			} else {
				sound[1].paint(g);
			}

		} catch (Exception e) {
		}

		if (boolok) {
			g.drawImage(googleok, 5, 275, 20);
		} else {
			g.drawImage(mygoogle, 5, 275, 20);
		}
		g.drawImage(ranks, 5, 358, 20);
	}

	@Override
	public void MouseDown(int x, int y) {
		// The column at x 5..85 holds two icons. y 275..355 signs in, signing out first if already
		// signed in. y 358..445 submits ToData.allscore and opens the leaderboard, or starts
		// sign-in.
		if (x >= 5 && x <= 85) {// google plus
			if (y >= 275 && y <= 355) {
				if (ToMMnu.boolok) {
					MyActivity.mHelper.signOut();
					MyActivity.mHelper.beginUserInitiatedSignIn();
				} else {
					MyActivity.mHelper.beginUserInitiatedSignIn();
				}
			} else if (y >= 358 && y <= 445) {
				if (ToMMnu.boolok) {
					if (ToData.allscore == 0) {
						ToastUtil.showMessage(MyActivity.am,
								"Your score is 0, can't submit!");
					} else {
						MyActivity.am.getGamesClient().submitScore(
								"YOUR_LEADERBOARD_ID", ToData.allscore);
						MyActivity.am.startActivityForResult(MyActivity.mHelper
								.getGamesClient().getLeaderboardIntent(
										"YOUR_LEADERBOARD_ID"), 9002);
					}
				} else {
					MyActivity.mHelper.beginUserInitiatedSignIn();
				}
			}
		}

		// 开始
		if (ToALt.TohitPoint(x, y, start1.getX(), start1.getY(),
				start1.getW(), start1.getH())) {
			if (ToData.bool_sound) {
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			}
			boolstart = true;
		}

		// 帮助
		if (ToALt.TohitPoint(x, y, help1.getX(), help1.getY(), help1.getW(),
				help1.getH())) {
			if (ToData.bool_sound) {
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			}
			boolhelp = true;
		}

		// 退出
		if (ToALt.TohitPoint(x, y, exit1.getX(), exit1.getY(), exit1.getW(),
				exit1.getH())) {
			if (ToData.bool_sound) {
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			}
			boolexit = true;
		}

		// 音乐
		if (ToALt.TohitPoint(x, y, music[0].getX(), music[0].getY(), music[0]
				.getW(), music[0].getH())) {
			// Turning music on releases the old player and builds a fresh looping one; turning it
			// off only stops it and keeps the object.
			ToData.bool_music = !ToData.bool_music;
			if (ToData.bool_music) {
				ToastUtil.showMessage(MyActivity.am, "Music open");
				ToData.as.release();
				ToData.as = new AssetsSound("sound/game.mp3");
				ToData.as.loop();
				ToData.as.play();
			} else {
				if (ToData.as != null) {
					ToData.as.stop();
					ToastUtil.showMessage(MyActivity.am, "Music close");
				}
			}
			if (ToData.bool_sound) {
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			}
		}
		// 声音
		if (ToALt.TohitPoint(x, y, sound[0].getX(), sound[0].getY(), sound[0]
				.getW(), sound[0].getH())) {
			ToData.bool_sound = !ToData.bool_sound;
			if (ToData.bool_sound) {
				ToastUtil.showMessage(MyActivity.am, "Sound open");
				// The click plays only when sound has just been switched on, so switching it off
				// is silent.
				AssetsSound as = new AssetsSound("sound/enter.ogg");
				as.play();
				as.release();
			} else {
				ToastUtil.showMessage(MyActivity.am, "Sound close");
			}
		}
	}

	@Override
	public void MouseUp(int x, int y) {
		// 开始
		if (boolstart) {
			if (ToData.as != null) {
				ToData.as.stop();
				ToData.as.release();
				ToData.as = null;
			}
			MyCanvas.mc.setDisplay(MyCanvas.SE);
		}

		// 帮助
		if (boolhelp) {
			if (ToData.as != null) {
				ToData.as.stop();
				ToData.as.release();
				ToData.as = null;
			}
			MyCanvas.mc.setDisplay(MyCanvas.HELP);
		}

		// 退出
		if (boolexit) {
			if (ToData.as != null) {
				ToData.as.stop();
				ToData.as.release();
				ToData.as = null;
			}
			
			// The process is killed only inside the SDK's exit callback, after the activity
			// finishes.
			SDK.exit(MyActivity.am, new OnExitListener() {
				
				@Override
				public void onExitEvent() {
					MyActivity.am.finish();
					android.os.Process
					.killProcess(android.os.Process.myPid());
				}
			});
		}
		// All three flags are cleared on every release, so a release after a press outside the
		// buttons does nothing.
		boolstart = false;
		boolhelp = false;
		boolexit = false;
	}

	@Override
	public void MouseMove(int x, int y) {

	}

}
