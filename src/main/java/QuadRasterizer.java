public class QuadRasterizer {

	public QuadRasterizer() {
	}

	/**
	 * Fills the quad (x0, y0), (x1, y1), (x2, y2), (x3, y3), all inside the clip, in
	 * ClientGlobals.pixelRows with value: as the triangles 0-1-2 and 0-2-3.
	 */
	static void drawInBounds(int x0, int y0, int x1, int y1, int x2, int y2, int x3, int y3, int value, byte unused) {
		fillTriangle(x0, y0, x1, y1, x2, y2, value);
		// Splitting along the 0-2 diagonal covers a convex quad whose corners go round in order.
		// The diagonal is filled by both triangles in the same value, so the overlap leaves no
		// mark.
		fillTriangle(x0, y0, x2, y2, x3, y3, value);
	}

	/** Fills each row of the triangle from its leftmost to its rightmost edge crossing, both included. */
	static void fillTriangle(int x0, int y0, int x1, int y1, int x2, int y2, int value) {
		int[] xs = { x0, x1, x2 };
		int[] ys = { y0, y1, y2 };
		int top = Math.min(y0, Math.min(y1, y2));
		int bottom = Math.max(y0, Math.max(y1, y2));
		for (int y = top; y <= bottom; y++) {
			int left = Integer.MAX_VALUE;
			int right = Integer.MIN_VALUE;
			for (int edge = 0; edge < 3; edge++) {
				int next = edge == 2 ? 0 : edge + 1;
				// An edge counts where the row lies between its ends, ends included, so a row
				// through a corner is taken by both edges meeting there.
				if (ys[edge] <= y && ys[next] >= y || ys[next] <= y && ys[edge] >= y) {
					// Integer division truncates toward zero. From (0,0) to (3,2), row 1 gives 0 +
					// 1 * 3 / 2 = 1.
					int x = ys[edge] == ys[next] ? xs[edge] : xs[edge] + (y - ys[edge]) * (xs[next] - xs[edge]) / (ys[next] - ys[edge]);
					// A flat edge lying on this row spans both of its ends.
					left = Math.min(left, Math.min(x, ys[edge] == ys[next] ? xs[next] : x));
					right = Math.max(right, Math.max(x, ys[edge] == ys[next] ? xs[next] : x));
				}
			}
			if (left <= right) {
				MenuUtil.fillIntRange(ClientGlobals.pixelRows[y], left, right + 1, value, 0);
			}
		}
	}
}
