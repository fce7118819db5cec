// skeleton: generated from its callers; fill in every body marked unwritten.

public class OverlayQueue {

	public OverlayQueue() {
	}

	void add(MapElementBoundsNode p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OverlayQueue.add");
	}
}
