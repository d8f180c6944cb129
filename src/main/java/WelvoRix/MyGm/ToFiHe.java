/*
 * Runs the player sprite. It loads left-facing animation frames and builds a copy of each with
 * transform 2. Each tick, logic either runs the stun timer or fades the sprite in, moves it toward
 * a touch target and advances the swim or eat animation. paint draws the current frame scaled by
 * bili, with (fishx, fishy) as the bottom-centre point. setheroxy sets the target and enter flag
 * that logic reads, while setBoolyun and the end of a stun clear them so the sprite stops where it
 * is.
 */
package WelvoRix.MyGm;

import WelvoRix.Tool.ToData;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

//主角
public class ToFiHe {
	private LImage[] imgfishr=new LImage[10];
	private LImage[] imgfishl=new LImage[10];
	private LImage[] imgfishreat=new LImage[3];
	private LImage[] imgfishleat=new LImage[3];
	private LImage[] imgfish1r=new LImage[3];
	private LImage[] imgfish1l=new LImage[3];
	private int fishx;
	private int fishy;
	private double bili;
	private int fishw;
	private int fishh;
	private int heroID;
	//移动速度
	private int fish_speed;
	private int w;
	private int h;
	private int fishh_yun;
	private int h_yun;
	private int fish_index;
	private int fish_states;
	//主角透明度
	private int alp;
	private int fish1_index;
	
	private int yun_time;
	//无敌状态
	private boolean boolwudi;
	
	private int fishendx;
	private int fishendy;
	
	private boolean boolyun;
	private boolean boolleft;
	private boolean enter;
	
	public ToFiHe(double bili){
		int i=0;
		for(;i<imgfishr.length;i++){
			imgfishl[i]=LImage.createImage("/assets/game/myfishhero/nzhu_1000"+(i+1)+".png");
			imgfishr[i]=LImage.createImage(imgfishl[i], 0, 0, imgfishl[i].getWidth(),imgfishl[i].getHeight(), 2);
		}
		for(i=0;i<imgfishleat.length;i++){
			imgfishleat[i]=LImage.createImage("/assets/game/myfishhero/nzhu_1001"+(i+1)+".png");
			imgfishreat[i]=LImage.createImage(imgfishleat[i], 0, 0, imgfishleat[i].getWidth(),imgfishleat[i].getHeight(), 2);
		}
		for(i=0;i<imgfish1r.length;i++){
			imgfish1l[i]=LImage.createImage("/assets/game/myfishhero/zuo"+(i+1)+".png");
			imgfish1r[i]=LImage.createImage(imgfish1l[i], 0, 0, imgfish1l[i].getWidth(),imgfish1l[i].getHeight(), 2);
		}
		System.gc();
		this.fishx=400;
		this.fishy=240;
		// The sprite starts partly faded with boolwudi set; logic raises alp by 2 per tick and
		// ends invincibility at 255, which takes 53 ticks from 150.
		this.alp=150;
		this.boolwudi=true;
		this.bili=bili;
		this.w=imgfishr[0].getWidth();
		this.h=imgfishr[0].getHeight();
		// Collision and draw size are the frame size scaled by bili, so a 100 px wide frame with
		// bili 0.5 gives fishw 50.
		this.fishw=(int) (imgfishr[0].getWidth()*bili);
		this.fishh=(int) (imgfishr[0].getHeight()*bili);
		
		this.h_yun=imgfish1l[0].getHeight();
		this.fishh_yun=(int) (imgfish1l[0].getHeight()*bili);
		
		this.heroID=1;
		// This uses integer division: level 8 gives 15 + 2 = 17 per tick, before ToData.fishheroup
		// is added.
		this.fish_speed=15+ToData.play_guanka/4;
	}
	//向目标点移动，并限制在屏幕内
	public void changexy(){
		// Facing flips only when the target is more than 2 px away in x, so hovering near it keeps
		// the last facing.
		if(fishx<fishendx-2){
			boolleft=false;
		}else if(fishx>fishendx+2){
			boolleft=true;
		}
		fishx-=(fish_speed+ToData.fishheroup)*ToData.speedx;
		fishy+=(fish_speed+ToData.fishheroup)*ToData.speedy;
		
		// These bounds keep the whole sprite on the 800x480 screen, since x is its centre and y
		// its bottom edge.
		if(fishx>800-(fishw>>1)){
			fishx=800-(fishw>>1);
		}
		if(fishx<fishw/2){
			fishx=fishw/2;
		}
		if(fishy<fishh){
			fishy=fishh;
		}
		// Arrival is judged on x alone: within 10 px, the target is pinned to the current spot and
		// movement stops.
		if(fishx<=fishendx+10&&fishx>=fishendx-10){
			this.fishendx=fishx;
			this.fishendy=fishy;
			enter=false;
		}
		if(fishy>480){
			fishy=480;
		}
		
		
	}
	public int getHeroID() {
		return heroID;
	}
	public void setHeroID(int heroID) {
		this.heroID = heroID;
		// Heroes 2 and 3 are drawn 0.15 and 0.3 larger than bili; any other id is stored but
		// leaves the size unchanged.
		switch (heroID) {
		case 1:
			this.fishw=(int) (imgfishr[0].getWidth()*bili);
			this.fishh=(int) (imgfishr[0].getHeight()*bili);
			this.fishh_yun=(int) (imgfish1l[0].getHeight()*bili);
			break;
		case 2:
			this.fishw=(int) (imgfishr[0].getWidth()*(bili+0.15));
			this.fishh=(int) (imgfishr[0].getHeight()*(bili+0.15));
			this.fishh_yun=(int) (imgfish1l[0].getHeight()*(bili+0.15));
			break;
		case 3:
			this.fishw=(int) (imgfishr[0].getWidth()*(bili+0.3));
			this.fishh=(int) (imgfishr[0].getHeight()*(bili+0.3));
			this.fishh_yun=(int) (imgfish1l[0].getHeight()*(bili+0.3));
			break;
		default:
			break;
		}
		
	}
	public int getFishw() {
		return fishw;
	}
	public void setFishw(int fishw) {
		this.fishw = fishw;
	}
	public int getFishh() {
		return fishh;
	}
	public void setFishh(int fishh) {
		this.fishh = fishh;
	}
	public boolean isEnter() {
		return enter;
	}
	public void setEnter(boolean enter) {
		this.enter = enter;
	}
	public int getFishx() {
		return fishx;
	}
	public void setFishx(int fishx) {
		this.fishx = fishx;
	}
	public int getFishy() {
		return fishy;
	}
	public void setFishy(int fishy) {
		this.fishy = fishy;
	}
	public boolean isBoolyun() {
		return boolyun;
	}
	public void setBoolyun(boolean boolyun) {
		if(ToData.bool_sound){
			AssetsSound as=new AssetsSound("sound/hitme.ogg");
			as.play();
			as.release();
		}
		// Pinning the target to the current spot and clearing enter makes the player stop where it
		// was hit.
		this.fishendx=fishx;
		this.fishendy=fishy;
		enter=false;
		this.boolyun = boolyun;
		this.yun_time =0;

	}
	public boolean isBoolwudi() {
		return boolwudi;
	}
	public void setBoolwudi(boolean boolwudi) {
		this.boolwudi = boolwudi;
	}
	public int getFish_states() {
		return fish_states;
	}
	public void setFish_states(int fish_states) {
		// fish_index must be reset here, because a swim index of up to 19 would read past the
		// 3-frame eat arrays at fish_index/2.
		this.fish_index=0;
		this.fish_states = fish_states;
	}
	public int getFish_speed() {
		return fish_speed;
	}
	public void setFish_speed(int fish_speed) {
		this.fish_speed = fish_speed;
	}
	public double getBili() {
		return bili;
	}
	public void setBili(double bili) {
		this.bili = bili;
	}
	public boolean isBoolleft() {
		return boolleft;
	}
	public void setBoolleft(boolean boolleft) {
		this.boolleft = boolleft;
	}
	//重置主角
	public void init() {
		this.fishx=400;
		this.fishy=240;
		// This start alpha is lower than the constructor's: it takes 98 ticks to reach 255 and 46
		// ticks before movement resumes.
		this.alp=60;
		this.boolwudi=true;
		this.boolyun=false;
		this.enter=false;
		this.fish_speed=15+ToData.play_guanka/4;
	}
	public void logic(){
		if(boolyun){
			fish1_index++;
			// Each stun frame shows for two ticks; after 41 ticks the stun ends and the player
			// stays at its current spot.
			if(fish1_index>imgfish1r.length*2-1){
				fish1_index=0;
			}
			yun_time++;
			if(yun_time>40){
				yun_time=0;
				boolyun=false;
				this.fishendx=fishx;
				this.fishendy=fishy;
				enter=false;
			}
		}else{
			fish_index++;
			if(alp!=255){
				alp+=2;
				if(alp>=255){
					alp=255;
					boolwudi=false;
				}
			}
			// There is no movement until alp passes 150, so a fading player holds still at first,
			// and the fade itself only advances while not stunned.
			if(enter&&alp>150){
				changexy();
			}
			if(fish_states==0){
			if(fish_index>imgfishr.length*2-1){
				fish_index=0;
			}
			}else{
				// The eat animation plays once over 6 ticks and then falls back to swimming.
				if(fish_index>imgfishleat.length*2-1){
					fish_index=0;
					fish_states=0;
				}
			}
		}
		
	}
	
	public void paint(LGraphics gc){
		// While invincible and fading, the sprite is hidden below alpha 150 and drawn at 145 above
		// it.
		if(boolwudi&&alp!=255){
			if(alp>=150){
				gc.setAlphaValue(145);
			}else{
				gc.setAlphaValue(0);
			}
		}
		if(boolleft){
			if(boolyun){
				// The destination box is fishw wide by the scaled height, anchored on the bottom
				// centre, and the whole source frame is stretched into it.
				gc.drawImage(imgfish1l[fish1_index/2], fishx-(fishw>>1), fishy-fishh_yun, fishx+(fishw>>1), fishy, 0, 0, w,h_yun);
			}else{
				if(fish_states==0){
					gc.drawImage(imgfishl[fish_index/2], fishx-(fishw>>1), fishy-fishh, fishx+(fishw>>1), fishy, 0, 0, w, h);
				}else{
					gc.drawImage(imgfishleat[fish_index/2], fishx-(fishw>>1), fishy-fishh, fishx+(fishw>>1), fishy, 0, 0, w, h);
				}
			}
		}else{
			if(boolyun){
				gc.drawImage(imgfish1r[fish1_index/2], fishx-(fishw>>1), fishy-fishh_yun, fishx+(fishw>>1), fishy, 0, 0, w,h_yun);
			}else{
				if(fish_states==0){
					gc.drawImage(imgfishr[fish_index/2], fishx-(fishw>>1), fishy-fishh, fishx+(fishw>>1), fishy, 0, 0, w, h);
				}else{
					gc.drawImage(imgfishreat[fish_index/2], fishx-(fishw>>1), fishy-fishh, fishx+(fishw>>1), fishy, 0, 0, w, h);
				}
			}

		}
		if(alp!=255){
			gc.setAlphaValue(255);
		}
	}
	public int getAlp() {
		return alp;
	}
	public void setAlp(int alp) {
		this.alp = alp;
	}
	public void setheroxy(int x,int y) {
		// A touch within 5 px of the current position on both axes is ignored.
		if(y>fishy+5||y<fishy-5||x>fishx+5||x<fishx-5){
			this.enter=true;
			this.fishendx=x;
			this.fishendy=y;
		}
	}

	
	
}
