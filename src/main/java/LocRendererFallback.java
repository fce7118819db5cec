/**
 * The ways the scene's locs may be drawn, ids 0 to 5 (SET_LOC_RENDERER picks one by id into
 * LocSettings.locRendererFallback); DEFAULT, the first, stands for an id that names none and is what
 * the scene modes' reset (LabelInfo.resetSceneModes) goes back to.
 */
public class LocRendererFallback implements ValueMapping {
	static LocRendererFallback FIRST = new LocRendererFallback(0);
	static LocRendererFallback SECOND = new LocRendererFallback(1);
	static LocRendererFallback THIRD = new LocRendererFallback(2);
	static LocRendererFallback FOURTH = new LocRendererFallback(3);
	static LocRendererFallback FIFTH = new LocRendererFallback(4);
	static LocRendererFallback SIXTH = new LocRendererFallback(5);
	static LocRendererFallback DEFAULT = FIRST;
	int id;

	LocRendererFallback(int id) {
		this.id = id;
	}

	public int mapValue(int unused) {
		return id;
	}

	static void drawClipped(int x0, int y0, int x1, int y1, int x2, int y2, int x3, int y3, int packedDetailLevel, int unused) {
		throw new UnsupportedOperationException("not in the first commit: LocRendererFallback.drawClipped");
	}
}
