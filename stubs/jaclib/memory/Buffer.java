// Stand-in for jaclib's native memory library, which can't be had here. It holds only the members
// the client calls, working on Java arrays.
package jaclib.memory;

public class Buffer {

	public Buffer() {
	}

	public int method1() {
		throw new UnsupportedOperationException("unwritten: Buffer.method1");
	}

	public long method2() {
		throw new UnsupportedOperationException("unwritten: Buffer.method2");
	}

	public void method3(byte[] p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: Buffer.method3");
	}
}
