public class ScrollLimits {

	public ScrollLimits() {
	}

	static void clampScrollBounds(byte unused) {
		throw new UnsupportedOperationException("not in the first commit: ScrollLimits.clampScrollBounds");
	}
}
