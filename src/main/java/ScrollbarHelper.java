// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScrollbarHelper {

	public ScrollbarHelper() {
	}

	static void updateScrollbars(Object p0, Component p1, boolean p2, int p3) {
		throw new UnsupportedOperationException("unwritten: ScrollbarHelper.updateScrollbars");
	}
}
