/**
 * Sine and cosine by angle, 16384 steps a full turn, scaled by 1 << 14 (16384 = 1.0).
 */
public class TrigTables {
	/**
	 * Indexed 0..16383 only; callers must wrap an angle into that range themselves.
	 */
	static int[] cosineTable = new int[16384];
	static int[] sineTable = new int[16384];

	static {
		for (int angle = 0; angle < 16384; angle++) {
			// angle * PI / 8192 makes 4096 a quarter turn, PI / 2.
			double radians = angle * Math.PI / 8192.0;
			// The cast truncates toward zero: sineTable[4096] is 16384, and cosineTable[4096] is
			// 0.
			sineTable[angle] = (int) (Math.sin(radians) * 16384.0);
			cosineTable[angle] = (int) (Math.cos(radians) * 16384.0);
		}
	}

	public TrigTables() {
	}

	static float toRadians(int angle) {
		// A full turn is 16384 units.
		return (float) ((double) angle * Math.PI / 8192.0);
	}
}
