// skeleton: generated from its callers; fill in every body marked unwritten.

public class ja extends Toolkit {
	int ap;
	static int[] ar;
	static int[] au;

	public ja() {
	}

	void PA(za p0) {
		throw new UnsupportedOperationException("unwritten: ja.PA");
	}

	void d(Object p0, long p1) {
		throw new UnsupportedOperationException("unwritten: ja.d");
	}

	za getActive() {
		throw new UnsupportedOperationException("unwritten: ja.getActive");
	}

	NativeFrameBuffer getActiveBuffer() {
		throw new UnsupportedOperationException("unwritten: ja.getActiveBuffer");
	}

	NativeRenderer mp() {
		throw new UnsupportedOperationException("unwritten: ja.mp");
	}
}
