// Stand-in for jaclib's native memory library, which can't be had here. It holds only the members
// the client calls, working on Java arrays.
package jaclib.memory.heap;

/** A block taken from a NativeHeap; its bytes are a Java array. */
public class NativeHeapBuffer extends jaclib.memory.Buffer {
	/** The heap it was taken from. */
	public NativeHeap aNativeHeap294;
	final long address;
	final byte[] bytes;

	NativeHeapBuffer(NativeHeap heap, long address, int size) {
		this.aNativeHeap294 = heap;
		this.address = address;
		this.bytes = new byte[size];
	}

	@Override
	public int method1() {
		return bytes.length;
	}

	@Override
	public long method2() {
		return address;
	}

	@Override
	public void method3(byte[] data, int from, int at, int length) {
		System.arraycopy(data, from, bytes, at, length);
	}

	/** Fills the whole block from the start of source. */
	public void method268(jaclib.memory.Source source) {
		aNativeHeap294.copy(address, source.method2(), bytes.length);
	}
}
