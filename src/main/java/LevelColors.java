/**
 * The colour of a combat level in a menu entry, against the local player's.
 */
public class LevelColors {

	public LevelColors() {
	}

	/**
	 * The colour tag of level seen by a player of level own: yellow when equal, toward red the
	 * higher it is (0xff0000 from 10 above), toward green the lower (0x00ff00 from 10 below).
	 */
	static String healthColor(int level, int own, int unused) {
		int difference = level - own;
		// The bands are checked from the farthest out. Level 100 seen by level 95 is 5 above and
		// gets 0xff7000; 10 or more above gets 0xff0000.
		if (difference > 9) {
			return RenderLayer.colorTag(0xff0000);
		}
		if (difference > 6) {
			return RenderLayer.colorTag(0xff3000);
		}
		if (difference > 3) {
			return RenderLayer.colorTag(0xff7000);
		}
		if (difference > 0) {
			return RenderLayer.colorTag(0xffb000);
		}
		if (difference < -9) {
			return RenderLayer.colorTag(0x00ff00);
		}
		if (difference < -6) {
			return RenderLayer.colorTag(0x40ff00);
		}
		if (difference < -3) {
			return RenderLayer.colorTag(0x80ff00);
		}
		if (difference < 0) {
			return RenderLayer.colorTag(0xc0ff00);
		}
		// Reached only when the levels are equal.
		return RenderLayer.colorTag(0xffff00);
	}
}
