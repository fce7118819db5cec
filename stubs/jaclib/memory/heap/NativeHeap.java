// skeleton: generated from its callers; fill in every body marked unwritten.
package jaclib.memory.heap;

public class NativeHeap {

	public NativeHeap() {
	}

	public void copy(long p0, long p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NativeHeap.copy");
	}

	public jaclib.memory.Buffer method711(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: NativeHeap.method711");
	}
}
