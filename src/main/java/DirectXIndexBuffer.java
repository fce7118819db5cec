// skeleton: generated from its callers; fill in every body marked unwritten.

public class DirectXIndexBuffer implements IndexArrayBuffer {
	long handle;

	public DirectXIndexBuffer() {
	}

	DirectXIndexBuffer(DirectXToolkit p0, DepthFormat p1, boolean p2) {
		throw new UnsupportedOperationException("unwritten: DirectXIndexBuffer.DirectXIndexBuffer");
	}
}
