// skeleton: generated from its callers; fill in every body marked unwritten.

public class DefaultLoadingBar {

	public DefaultLoadingBar() {
	}

	static void draw(int p0, Object p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: DefaultLoadingBar.draw");
	}
}
