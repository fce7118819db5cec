/** The script's test of a point against the world map elements drawn (BoundsNode.pushPointInBounds). */
public class BoundsChecker {

	public BoundsChecker() {
	}

	/**
	 * 1 when the view's point (x, y) lies in the bounds (the icon's or the label's rectangle) of an
	 * element the world map drew this frame (ActiveComponentHolder.pendingNodes), else 0; the two
	 * flags are the script op's, which no bounds test here reads.
	 */
	static int checkBounds(int x, int y, boolean firstFlag, boolean secondFlag, int unused) {
		// Null when no element list is held; then nothing can be hit.
		if (ActiveComponentHolder.pendingNodes == null) {
			return 0;
		}
		// Stops at the first element whose bounds hold the point. With no elements drawn this
		// frame, the answer is 0.
		for (Node node = ActiveComponentHolder.pendingNodes.first(); node != null; node = ActiveComponentHolder.pendingNodes.next(0)) {
			if (((BoundsNode) node).containsPoint(x, y, 0)) {
				return 1;
			}
		}
		return 0;
	}
}
