package WelvoRix.menu;

import com.lantavik.hungryshark2.GameMain;
import com.lantavik.hungryshark2.MyCanvas;

import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class ToAbu extends GameMain {

	private LImage about;

	@Override
	public void init() {
		about = LImage.createImage("/assets/about/about.png");
	}

	@Override
	public void logic() {

	}

	@Override
	public void MouseDown(int x, int y) {

	}

	@Override
	public void MouseUp(int x, int y) {
		// Acts on release only. The box is 100x50, from x 340..440 and y 735..785; releasing there
		// returns to the menu.
		if (x >= 340 && x <= 440 && y >= 735 && y <= 785) {
			MyCanvas.mc.setDisplay(MyCanvas.MENU);
		}

	}

	@Override
	public void MouseMove(int x, int y) {

	}

	@Override
	public void paint(LGraphics g) {
		g.drawImage(about, 0, 0, 20);
	}

}
