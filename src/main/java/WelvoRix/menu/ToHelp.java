/*
 * Draws the help image over ToMMnu.bg, which ToMMnu.init must already have loaded, with a back
 * button that shows image b2 while pressed. A press inside the button sets boolback and may play a
 * click. The next release then returns to the menu wherever it lands.
 */
package WelvoRix.menu;

import WelvoRix.Tool.ToData;

import com.lantavik.hungryshark2.GameMain;
import com.lantavik.hungryshark2.MyCanvas;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.loon.framework.android.game.media.sound.AssetsSound;

public class ToHelp extends GameMain {

	private LImage help;
	private LImage[] back = new LImage[2];
	private boolean boolback;
	@Override
	public void logic() {
	}

	@Override
	public void init() {
		help = LImage.createImage("/assets/help/bangzhu.png");
		for (int i = 0; i < back.length; i++) {
			back[i] = LImage.createImage("/assets/help/b" + (i + 1) + ".png");
		}
	}

	@Override
	public void paint(LGraphics g) {
		g.drawImage(ToMMnu.bg, 0, 0, 20);
		g.drawImage(help, 151, 65, 20);
		if(boolback){
			g.drawImage(back[1], 305, 330, 20);
		}else{
			g.drawImage(back[0], 305, 330, 20);
		}
	}

	@Override
	public void MouseDown(int x, int y) {
		// The width comes from the unpressed image, but the height range 330..400 is fixed rather
		// than read from it.
		if(x>=305 && x<=back[0].getWidth()+305){
			if(y>=330 && y<=400){
				boolback = true;
				if (ToData.bool_sound) {
					AssetsSound as = new AssetsSound("sound/start.ogg");
					as.play();
					as.release();
				}
			}
		}
	}

	@Override
	public void MouseUp(int x, int y) {
		if (boolback) {
			MyCanvas.mc.setDisplay(MyCanvas.MENU);
		}
	}

	@Override
	public void MouseMove(int x, int y) {

	}

}
