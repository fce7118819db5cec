// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClickDispatcher {

	public ClickDispatcher() {
	}

	static void click(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ClickDispatcher.click");
	}
}
