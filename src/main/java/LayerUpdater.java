// skeleton: generated from its callers; fill in every body marked unwritten.

public class LayerUpdater {

	public LayerUpdater() {
	}

	static void updateScrollbars(Component[] p0, Component p1, boolean p2, int p3) {
		throw new UnsupportedOperationException("unwritten: LayerUpdater.updateScrollbars");
	}
}
