/*
 * Runs a floating item that rises from the bottom edge. The constructor sets y to 480 and takes a
 * random x from ToALt.getRandomNumber(50, 650). Each tick, logic advances a 24-step effect counter
 * and moves the item up 4 px, and paint draws the item with one frame of a six-frame particle
 * strip below it.
 */
package WelvoRix.MyGm;

import WelvoRix.Tool.ToALt;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

//道具
public class ToDJ {
	private LImage daoju;
	private LImage texiao;
	private int index;
	private int w;
	private int h;
	private int te_w;//粒子宽
	private int te_h;//粒子高
	private int npc_speedy;
	
	private int daoju_index;
	private int y;
	private int x;
	public int getX() {
		return x;
	}
	public void logic(){
		index++;
		if(index>23){
			index=0;
		}
		y-=npc_speedy;
	}
	public void setX(int x) {
		this.x = x;
	}
	public int getY() {
		return y;
	}
	public void setY(int y) {
		this.y = y;
	}
	public int getW() {
		return w;
	}
	public void setW(int w) {
		this.w = w;
	}
	public int getH() {
		return h;
	}
	public void setH(int h) {
		this.h = h;
	}
	public int getDaoju_index() {
		return daoju_index;
	}
	public void setDaoju_index(int daoju_index) {
		this.daoju_index = daoju_index;
	}
	public ToDJ(LImage img,LImage imgte,int dj_index){
		this.daoju=img;
		this.texiao=imgte;
		this.w=daoju.getWidth();
		this.h=daoju.getHeight();
		this.te_w=texiao.getWidth()/6;
		this.te_h=texiao.getHeight();
		npc_speedy=4;
		this.daoju_index=dj_index;
		this.y=480;
		this.x=ToALt.getRandomNumber(50, 650);
	}
	public void paint(LGraphics g){
		//画道具
		g.setAlphaValue(210);
		g.drawImage(daoju, x, y, 20);
		//画粒子特效，一帧占图宽的六分之一
		g.setAlphaValue(150);
		g.setClip(x+12, y+h, te_w, te_h);
		// index/4 picks frame 0 to 5, and each frame holds for four ticks; at index 13 frame 3
		// shows, because the strip shifts left by 3*te_w so that frame sits inside the clip.
		g.drawImage(texiao, x+12-te_w*(index/4), y+h, 20);
		// The clip goes back to the full 800x480 screen so later drawing is not cut down to the
		// effect frame.
		g.setClip(0, 0, 800, 480);
		g.setAlphaValue(255);
	}
}
