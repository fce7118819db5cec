// skeleton: generated from its callers; fill in every body marked unwritten.

public class ViewportBounds {

	public ViewportBounds() {
	}

	static void clampScrollBounds(byte p0) {
		throw new UnsupportedOperationException("unwritten: ViewportBounds.clampScrollBounds");
	}
}
