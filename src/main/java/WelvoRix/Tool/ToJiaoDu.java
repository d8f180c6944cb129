/*
 * Turns the direction between two points into whole degrees.
 */
package WelvoRix.Tool;

public class ToJiaoDu {
	// 从(x1,y1)到(x2,y2)的方向，0..359度：0向下，90向右，180向上，270向左
	public static int getJiaoDu(int x1, int y1, int x2, int y2) {
		// atan2 takes dx first, so 0 degrees lies along +y: (0,0) to (10,0) gives 90.
		int a = (int) Math.round(Math.toDegrees(Math.atan2(x2 - x1, y2 - y1)));
		return (a + 360) % 360;
	}
}
