// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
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
