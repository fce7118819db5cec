// skeleton: generated from its callers; fill in every body marked unwritten.

public class FullScreenAdapter {

	public FullScreenAdapter() {
	}

	void enter(java.awt.Frame p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: FullScreenAdapter.enter");
	}

	void exit() {
		throw new UnsupportedOperationException("unwritten: FullScreenAdapter.exit");
	}

	int[] listmodes() {
		throw new UnsupportedOperationException("unwritten: FullScreenAdapter.listmodes");
	}
}
