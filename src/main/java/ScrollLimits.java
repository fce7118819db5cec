// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScrollLimits {

	public ScrollLimits() {
	}

	static void clampScrollBounds(byte p0) {
		throw new UnsupportedOperationException("unwritten: ScrollLimits.clampScrollBounds");
	}
}
