/**
 * Holds four edge coordinates and an extra int per instance, plus a static screenHeight.
 */
public class ScreenBounds {
	int bottom;
	int extra;
	int left;
	int right;
	static int screenHeight;
	int top;

	public ScreenBounds() {
	}
}
