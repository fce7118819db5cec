public class DebugOverlay {

	public DebugOverlay() {
	}

	static void draw(int p0, int p1, Component p2, int p3) {
		throw new UnsupportedOperationException("not in the first commit: DebugOverlay.draw");
	}
}
