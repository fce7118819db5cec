// Stand-in for jaclib's native memory library, which can't be had here. It holds only the members
// the client calls, working on Java arrays.
package jaclib.memory;

public class Stream {

	public Stream() {
	}

	public Stream(jaclib.memory.heap.NativeHeapBuffer p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Stream.Stream");
	}

	public static int floatToRawIntBits(float p0) {
		throw new UnsupportedOperationException("unwritten: Stream.floatToRawIntBits");
	}

	public void method350(int p0) {
		throw new UnsupportedOperationException("unwritten: Stream.method350");
	}

	public void method351(int p0) {
		throw new UnsupportedOperationException("unwritten: Stream.method351");
	}

	public void method356() {
		throw new UnsupportedOperationException("unwritten: Stream.method356");
	}
}
