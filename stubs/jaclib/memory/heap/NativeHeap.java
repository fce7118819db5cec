// Stand-in for jaclib's native memory library, which can't be had here. It holds only the members
// the client calls, working on Java arrays.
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
