// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClampScroll {

	public ClampScroll() {
	}

	static void clampScrollBounds(byte p0) {
		throw new UnsupportedOperationException("unwritten: ClampScroll.clampScrollBounds");
	}
}
