/**
 * Has one static draw entry that takes a position and a component.
 */
public class DebugOverlay {

	public DebugOverlay() {
	}

	static void draw(int x, int y, Component component, int unused) {
		throw new UnsupportedOperationException("not in the first commit: DebugOverlay.draw");
	}
}
