public class ScrollLimits {

	public ScrollLimits() {
	}

	static void clampScrollBounds(byte p0) {
		throw new UnsupportedOperationException("not in the first commit: ScrollLimits.clampScrollBounds");
	}
}
