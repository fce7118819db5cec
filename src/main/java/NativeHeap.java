// skeleton: generated from its callers; fill in every body marked unwritten.

public class NativeHeap {

	public NativeHeap() {
	}

	jaclib.memory.Buffer method711(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: NativeHeap.method711");
	}
}
