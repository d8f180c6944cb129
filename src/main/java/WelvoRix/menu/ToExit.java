/*
 * Paints an 800x480 exit prompt with a question near y 220 and two answer labels in the lower
 * corners. A press in the 80x80 lower-left box finishes the activity, and a press in the
 * lower-right box returns to the menu.
 */
package WelvoRix.menu;

import com.lantavik.hungryshark2.GameMain;
import com.lantavik.hungryshark2.MyActivity;
import com.lantavik.hungryshark2.MyCanvas;

import org.loon.framework.android.game.core.graphics.LFont;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class ToExit extends GameMain {

	private LFont font;

	@Override
	public void init() {
		
		font = LFont.getFont(25);
	}

	@Override
	public void logic() {

	}

	@Override
	public void paint(LGraphics g) {
		g.setFont(font);
		g.setColor(0);
		g.fillRect(0, 0, 800, 480);
		g.setColor(-1);
		// Starts the prompt two widths of the 是 glyph left of x 400.
		g.drawString("确认退出？", 400 - font.charWidth('是') * 2,
				220);
		g.drawString("是", 10, 480 - font.getHeight() - 10);
		g.drawString("否", 800 - font.charWidth('是') - 10,
				480 - font.getHeight() - 10);

	}

	@Override
	public void MouseDown(int x, int y) {
		if (x > 0 && x < 80 && y > 400 && y < 480) {//是
			MyActivity.am.finish();
		}
		if (x > 720 && x < 800 && y > 400 && y < 480) {//否
			MyCanvas.mc.setDisplay(MyCanvas.MENU);
		}
	}

	@Override
	public void MouseUp(int x, int y) {

	}

	@Override
	public void MouseMove(int x, int y) {

	}

}
