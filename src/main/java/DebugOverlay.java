// skeleton: generated from its callers; fill in every body marked unwritten.

public class DebugOverlay {

	public DebugOverlay() {
	}

	static void draw(int p0, int p1, Component p2, int p3) {
		throw new UnsupportedOperationException("unwritten: DebugOverlay.draw");
	}
}
