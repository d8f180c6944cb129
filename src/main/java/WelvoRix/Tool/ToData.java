/*
 * Static fields with no instances, read and written directly by the screens: display size, sound
 * and pause flags, menu and level indexes, lives, score and per-level results.
 */
package WelvoRix.Tool;

import org.loon.framework.android.game.media.sound.AssetsSound;

/**
 * The game's static state.
 */
public class ToData {
	// 显示尺寸
	public static int w, h;
	public static boolean bool_music = true, bool_sound = true;
	public static boolean bool_stop, boolhome, boolice, boolxi;
	// 背景音乐
	public static AssetsSound as;
	public static int MENU_INDEX, pauseindex, this_guanka, play_guanka, allscore;
	/**
	 * LIFE starts at 3 and SCORE at 0 when the class loads.
	 */
	public static int LIFE = 3, SCORE, winindex, overindex, signin_asked, fishheroup;
	public static double speedx, speedy;
	// 20关，每关的星星数和分数
	public static int[] stars = new int[20];
	public static int[] score = new int[20];
}
