/** The bounds of the map elements drawn (OutgoingPacketNode.drawLabel), in the order drawn. */
public class OverlayQueue {
	java.util.ArrayList<BoundsNode> entries = new java.util.ArrayList<>();

	public OverlayQueue() {
	}

	/** Queues the bounds of a map element drawn this frame (its icon's and its label's rectangles). */
	void add(BoundsNode bounds, int unused) {
		// There is no duplicate check: the same bounds added twice appear twice, in draw order.
		entries.add(bounds);
	}
}
