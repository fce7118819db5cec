// skeleton: generated from its callers; fill in every body marked unwritten.
package jagdx;

public class IDirect3DVertexBuffer {

	public IDirect3DVertexBuffer() {
	}

	public static long Lock(long p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: IDirect3DVertexBuffer.Lock");
	}

	public static void Unlock(long p0) {
		throw new UnsupportedOperationException("unwritten: IDirect3DVertexBuffer.Unlock");
	}

	public static int Upload(long p0, int p1, int p2, int p3, long p4) {
		throw new UnsupportedOperationException("unwritten: IDirect3DVertexBuffer.Upload");
	}
}
