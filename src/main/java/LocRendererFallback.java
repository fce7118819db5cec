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
	/**
	 * The same object as FIRST, so an identity test against either one matches both.
	 */
	static LocRendererFallback DEFAULT = FIRST;
	int id;

	LocRendererFallback(int id) {
		this.id = id;
	}

	public int mapValue(int unused) {
		return id;
	}

	/**
	 * Fills the quad (x0, y0) to (x3, y3) in ClientGlobals.pixelRows with value, as
	 * QuadRasterizer.drawInBounds does, for a quad reaching past the clip (GameMap.drawQuad): each
	 * row from the leftmost to the rightmost crossing of its four edges, only the rows and columns
	 * within the ClientGlobals bounds (all four included).
	 */
	static void drawClipped(int x0, int y0, int x1, int y1, int x2, int y2, int x3, int y3, int value, int unused) {
		int[] xs = { x0, x1, x2, x3 };
		int[] ys = { y0, y1, y2, y3 };
		// The rows are clamped to ClientGlobals.detailLevel at the top and ClientGlobals.minDetail
		// at the bottom, both included.
		int top = Math.max(ClientGlobals.detailLevel, Math.min(Math.min(y0, y1), Math.min(y2, y3)));
		int bottom = Math.min(ClientGlobals.minDetail, Math.max(Math.max(y0, y1), Math.max(y2, y3)));
		for (int y = top; y <= bottom; y++) {
			int left = Integer.MAX_VALUE;
			int right = Integer.MIN_VALUE;
			for (int edge = 0; edge < 4; edge++) {
				// + binds tighter than &, so this is (edge + 1) & 3: edge 3 wraps to 0, closing
				// the quad.
				int next = edge + 1 & 3;
				// A row crosses an edge when it is between the edge's two y values, with the ends
				// included.
				if (ys[edge] <= y && ys[next] >= y || ys[next] <= y && ys[edge] >= y) {
					// Edge (0, 0) to (8, 4) at y = 2 gives x = 0 + 2 * 8 / 4 = 4. The division
					// truncates toward zero. A flat edge takes both of its ends, so there is no
					// division by zero.
					int x = ys[edge] == ys[next] ? xs[edge] : xs[edge] + (y - ys[edge]) * (xs[next] - xs[edge]) / (ys[next] - ys[edge]);
					left = Math.min(left, Math.min(x, ys[edge] == ys[next] ? xs[next] : x));
					right = Math.max(right, Math.max(x, ys[edge] == ys[next] ? xs[next] : x));
				}
			}
			// The columns are clamped to ClientGlobals.tickCounter and ClientGlobals.maxDetail.
			left = Math.max(left, ClientGlobals.tickCounter);
			right = Math.min(right, ClientGlobals.maxDetail);
			// A row with no crossing keeps left at MAX_VALUE, so it is skipped here.
			if (left <= right) {
				// The end is exclusive, so right + 1 fills the right column too.
				MenuUtil.fillIntRange(ClientGlobals.pixelRows[y], left, right + 1, value, 0);
			}
		}
	}
}
