// Stand-in for jaclib's native memory library, which can't be had here. It holds only the members
// the client calls, working on Java arrays.
package jaclib.memory.heap;

public class NativeHeapBuffer extends jaclib.memory.Source {
	public NativeHeap aNativeHeap294;

	public NativeHeapBuffer() {
	}

	public int method2() {
		throw new UnsupportedOperationException("unwritten: NativeHeapBuffer.method2");
	}

	public void method268(jaclib.memory.Source p0) {
		throw new UnsupportedOperationException("unwritten: NativeHeapBuffer.method268");
	}
}
