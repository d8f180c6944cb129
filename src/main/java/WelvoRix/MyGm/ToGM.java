/*
 * Shows the pause, win and lose overlay of the game screen. init(index) picks the panel and parks
 * it above the screen. While ToData.bool_stop is set, logic slides the panel down to y 10, and
 * only then does paint show its buttons and MouseDown act on them. While the game runs, paint
 * shows just the pause button, and a tap on it stops play. Lives, score, music, sound and saved
 * progress live in ToData fields shared with the rest of the game.
 */
package WelvoRix.MyGm;

import WelvoRix.Tool.MyRecord;
import WelvoRix.Tool.ToALt;
import WelvoRix.Tool.ToData;
import WelvoRix.Tool.ToMyImg;
import WelvoRix.Tool.ToastUtil;
import WelvoRix.menu.ToMMnu;

import com.lantavik.hungryshark2.GameMain;
import com.lantavik.hungryshark2.MyActivity;
import com.lantavik.hungryshark2.MyCanvas;
import com.lantavik.lib.SDK;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class ToGM extends GameMain{
	/**
	 * Panel type: 0 is pause, 1 is win and 2 is lose; paint and MouseDown both switch on it.
	 */
	public static int game_index;
	/**
	 * Top y of the panel; it equals 10 only once the panel has settled, and that gates both the
	 * buttons and the taps.
	 */
	public static int index_bgy;
	//游戏的背景图
	private LImage bg;
	private LImage pause,win,over;
	private ToMyImg menu,play,stop,retry;
	private ToMyImg start,next;
	private LImage[] xing1=new LImage[2];
	private LImage googleok,ranks,di,fenshu;
	/**
	 * Set at start and after next or retry, then cleared by logic after 41 ticks.
	 */
	private boolean booldraw;
	private int draw_time;
	private ToMyImg[] music=new ToMyImg[2];
	private ToMyImg[] sound=new ToMyImg[2];
	
	private MyRecord mr;
	
	private boolean boolwin,boolover;
	@Override
	public void logic() {
		if(booldraw){
			draw_time++;
			if(draw_time>40){
				draw_time=0;
				booldraw=false;
			}
		}
		if(ToData.bool_stop){
			//暂停
			index_bgy+=25;
			// The panel moves 25 px per tick: a 300 px panel starts at -300 and is clamped to 10
			// on the 13th tick.
			if(index_bgy>=10){
				index_bgy=10;
			}
		}
	}
	
	@Override
	public void init() {
		googleok=LImage.createImage("/assets/menu/google/google+2.png");
		ranks=LImage.createImage("/assets/menu/google/ranks.png");
		di=LImage.createImage("/assets/menu/google/di.png");
		fenshu=LImage.createImage("/assets/menu/google/fenshu.png");
		
		stop=new ToMyImg("game/themenu/xstop.png",800-65,-6);
		start=new ToMyImg("game/themenu/xstart.png",800-65,-6);
		bg=LImage.createImage("/assets/game/themenu/xbg.png");
		menu=new ToMyImg("game/themenu/xmenu.png",400-bg.getWidth()/2+30,bg.getHeight()-80);
		// The panel is centred on x 400, and next, play and retry share one spot.
		next=new ToMyImg("game/themenu/xnext.png",bg.getWidth()/2+400-212,bg.getHeight()-80);
		play=new ToMyImg("game/themenu/xplay.png",bg.getWidth()/2+400-212,bg.getHeight()-80);
		retry=new ToMyImg("game/themenu/xretry.png",bg.getWidth()/2+400-212,bg.getHeight()-80);
		win=LImage.createImage("/assets/game/themenu/xwin.png");
		over=LImage.createImage("/assets/game/themenu/xover.png");
		pause=LImage.createImage("/assets/game/themenu/xpause.png");
		xing1[0]=LImage.createImage("/assets/game/themenu/xxing1.png");
		xing1[1]=LImage.createImage("/assets/game/themenu/xxing2.png");
		
		music[0]=new ToMyImg("menu/b_sound1.png",400-bg.getWidth()/2+130,bg.getHeight()-170);
		music[1]=new ToMyImg("menu/b_sound2.png",400-bg.getWidth()/2+130,bg.getHeight()-170);

		
		sound[0]=new ToMyImg("menu/b_music1.png",bg.getWidth()/2+400-202,bg.getHeight()-170);
		sound[1]=new ToMyImg("menu/b_music2.png",bg.getWidth()/2+400-202,bg.getHeight()-170);
		init(0);
		booldraw=true;
	}
	
	public void init(int index){
		
		if(index==1){
			//成功
			if(ToData.winindex==0){
				boolwin=true;
			}
			// With winindex at 0, every win sets boolwin, because the increment to 1 resets it at
			// once.
			ToData.winindex++;
			if(ToData.winindex==1){
				ToData.winindex=0;
			}
		}
		if(index==2){
			//失败
			if(ToData.overindex==1){
				boolover=true;
			}
			// overindex cycles 0, 1, so boolover, and the ad it triggers, comes on every second
			// loss.
			ToData.overindex++;
			if(ToData.overindex==2){
				ToData.overindex=0;
			}
		}
		// Starting above the screen makes logic slide the panel in again each time it is shown.
		index_bgy=-bg.getHeight();
		game_index=index;
	}

	@Override
	public void paint(LGraphics g) {
		if(ToData.bool_stop){
			start.paint(g);
			g.drawImage(bg, 400-bg.getWidth()/2,index_bgy,20);
			switch (game_index) {
			case 0:
				g.drawImage(pause, 400-bg.getWidth()/2+100,index_bgy+10,20);
				break;
			case 1:
				g.drawImage(win, 400-bg.getWidth()/2+40,index_bgy+10,20);
				g.drawImage(xing1[0], 255,index_bgy+75,20);
				g.drawImage(xing1[0], 255+100,index_bgy+75,20);
				g.drawImage(xing1[0], 255+200,index_bgy+75,20);
				//按剩余生命点亮星星
				switch (ToData.LIFE) {
				// The cases fall through: LIFE 3 lights all three stars, 2 the left two and 1 the
				// leftmost; other values leave all stars dark.
				case 3:
					g.drawImage(xing1[1], 255+200,index_bgy+75,20);
				case 2:
					g.drawImage(xing1[1], 255+100,index_bgy+75,20);
				case 1:
					g.drawImage(xing1[1], 255,index_bgy+75,20);
					break;
				default:
					break;
				}
				break;
			case 2:
				g.drawImage(over, 400-bg.getWidth()/2+65,index_bgy+10,20);
				g.drawImage(xing1[0], 255,index_bgy+75,20);
				g.drawImage(xing1[0], 255+100,index_bgy+75,20);
				g.drawImage(xing1[0], 255+200,index_bgy+75,20);
				break;
			}
			// Buttons appear only after the panel has reached y 10.
			if(index_bgy==10){
				menu.paint(g);
				switch (game_index) {
				case 0:
					if(ToData.bool_music){
						music[0].paint(g);
					}else{
						music[1].paint(g);
					}
					if(ToData.bool_sound){
						sound[0].paint(g);
					}else{
						sound[1].paint(g);
					}
					play.paint(g);
					break;
				case 1:
					next.paint(g);
					painthighscore(g);
					break;
				case 2:
					retry.paint(g);
					painthighscore(g);
					break;
				}
			}
		}else{
			stop.paint(g);
		}
		
	}
	public void painthighscore(LGraphics g){
		//score
		g.drawImage(di, 172, 285, 20);
		ToALt.TodrawShuZi(g, fenshu, ToData.allscore, 360, 352);
		
		// The rank icon is drawn at 533,299, the same corner as the tap area MouseDown checks.
		g.drawImage(ranks, 533, 299, 20);
		
	}
	public void readrecord() {
		mr=MyRecord.getInstance();
		mr.open("mygame");
		// Fields are read in a fixed order: the current level, then one int per star slot, then
		// one int per score slot, so the stored layout must match.
		byte[] b=mr.read("mygame");
		 ByteArrayInputStream bais=new ByteArrayInputStream(b);
		 DataInputStream dis=new DataInputStream(bais);
		 try {
			ToData.this_guanka=dis.readInt();
			for (int i = 0; i<ToData.stars.length; i++) {//每个关卡的星星数以及最高分
				ToData.stars[i]=dis.readInt();
			}
			for (int i = 0; i<ToData.score.length;i++) {
				ToData.score[i]=dis.readInt();
			}
		} catch (IOException e1) {
			// On a short or bad record, the trace is printed and any values read before the
			// failure stay in ToData.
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
	@Override
	public void MouseDown(int x,int y){
		if(ToData.bool_stop&&index_bgy==10){
			//排行榜图标
			if(x>=533&&x<=533+80&&y>=299&&y<=299+80){
				// The leaderboard works only on the win and lose panels. If ToMMnu.boolok is set,
				// a zero score is refused with a toast; otherwise the score is submitted and the
				// board opens with request code 9002. Without boolok, sign-in starts.
				if(game_index!=0){
					if(ToMMnu.boolok){
						if(ToData.allscore==0){
							ToastUtil.showMessage(MyActivity.am, "Your score is 0, can't submit!");
						}else{
							MyActivity.am.getGamesClient().submitScore("YOUR_LEADERBOARD_ID", ToData.allscore);
							MyActivity.am.startActivityForResult(MyActivity.mHelper.getGamesClient().getLeaderboardIntent("YOUR_LEADERBOARD_ID"), 9002);	
						}
					}else{
						MyActivity.mHelper.beginUserInitiatedSignIn();
					}
				}
			}
			if(game_index==0&&ToALt.TohitPoint(x, y, music[0].getX(), music[0].getY(), music[0].getW(), music[0].getH())){
				ToData.bool_music=!ToData.bool_music;
				if(ToData.bool_music){
					ToastUtil.showMessage(MyActivity.am, "Music open");
					// Music is rebuilt as a new looping track each time it is turned on.
					ToData.as.release();
					ToData.as=new AssetsSound("sound/game.mp3");
					ToData.as.loop();
					ToData.as.play();
				}else{
					if(ToData.as!=null){
						ToData.as.stop();
						ToastUtil.showMessage(MyActivity.am, "Music close");
					}
				}
				if(ToData.bool_sound){
					AssetsSound as=new AssetsSound("sound/enter.ogg");
					as.play();
					as.release();
				}
			}
			if(game_index==0&&ToALt.TohitPoint(x, y, sound[0].getX(), sound[0].getY(), sound[0].getW(), sound[0].getH())){
				ToData.bool_sound=!ToData.bool_sound;
				if(ToData.bool_sound){
					ToastUtil.showMessage(MyActivity.am, "Sound open");
					AssetsSound as=new AssetsSound("sound/enter.ogg");
					as.play();
					as.release();
				}else{
					ToastUtil.showMessage(MyActivity.am, "Sound close");
				}
			}
			
				//menu
				if(x>menu.getX()&&x<menu.getX()+menu.getW()&&y>menu.getY()&&y<menu.getY()+menu.getH()){
					if(ToData.as !=null){
					   ToData.as.stop();
					   ToData.as.release();
					   ToData.as=null;
					}
					SDK.gameAgain(MyActivity.am);
					MyCanvas.mc.setDisplay(MyCanvas.MENU);
					// allscore is summed from ToData.score before readrecord replaces the scores
					// with the saved ones.
					ToData.allscore=ToALt.getallscore(ToData.score);//先读取分数
					readrecord();//再读取星星
					ToData.LIFE=3;
					ToData.SCORE=0;
					ToData.bool_stop=false;
					if(ToData.bool_sound){
						AssetsSound as=new AssetsSound("sound/enter.ogg");
						as.play();
						as.release();
					}
				}
				//play等
				boolean boolright=false;
				// play, next and retry sit at the same place, so this one hit test serves
				// whichever button is shown.
				if(x>play.getX()&&x<play.getX()+play.getW()&&y>play.getY()&&y<play.getY()+play.getH()){
					boolright=true;
					if(ToData.bool_sound){
						AssetsSound as=new AssetsSound("sound/enter.ogg");
						as.play();
						as.release();
					}
				}
				if(boolright){
					// Win and lose restart with 3 lives and 0 score, while pause just resumes.
					switch (game_index) {
					case 0:
						break;
					case 1:
						ToData.LIFE=3;
						ToData.SCORE=0;
						booldraw=true;
						draw_time=0;
						break;
					case 2:
						ToData.LIFE=3;
						ToData.SCORE=0;
						booldraw=true;
						draw_time=0;
						break;
					}
					SDK.gameAgain(MyActivity.am);
					ToData.bool_stop=false;
				}
				
				// Any tap that resumed play or left for the menu parks the panel off screen for
				// next time.
				if(!ToData.bool_stop){
					index_bgy=-bg.getHeight();
				}
			

			
			}else{
				//游戏暂停
				if(x>start.getX()&&x<start.getX()+start.getW()&&y>start.getY()&&y<start.getY()+start.getH()){
					// This runs while the game is running or the panel is still sliding in; a tap
					// on the pause button stops play and shows the pause panel.
					ToData.bool_stop=true;
					game_index=0;
					// ToData.pauseindex cycles 0,1,2, so the ad shows on every third pause.
					if(ToData.pauseindex==0){
						SDK.showGameAd(MyActivity.am);
					}else{
						SDK.gamePause(MyActivity.am);
					}
					ToData.pauseindex=ToData.pauseindex+1;
					if(ToData.pauseindex==3){
						ToData.pauseindex=0;
					}
					if(ToData.bool_sound){
						AssetsSound as=new AssetsSound("sound/enter.ogg");
						as.play();
						as.release();
					}
				}
			}
	}
	@Override
	public void MouseUp(int x,int y){
		// The ad after a win or loss waits for the next touch release, and each flag is used up
		// once.
		if(boolwin){
			SDK.showGameAd(MyActivity.am);
			// The sign-in prompt after a win is offered once: signin_asked stays 1 afterwards.
			if(!ToMMnu.boolok&&ToData.signin_asked==0){
				MyActivity.mHelper.beginUserInitiatedSignIn();
				ToData.signin_asked=1;
			}
			boolwin=false;
		}
		if(boolover){
			SDK.showGameAd(MyActivity.am);
			boolover=false;
		}
	}
	@Override
	public void MouseMove(int x,int y){
	}
	
	
	
}
