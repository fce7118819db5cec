// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class IDirect3DVertexBuffer {

	public IDirect3DVertexBuffer() {
	}

	/**
	 * Answers the address of the locked range, 0 here: there is no buffer to lock.
	 */
	public static long Lock(long buffer, int offset, int length, int flags) {
		return 0L;
	}

	public static void Unlock(long buffer) {
	}

	public static int Upload(long buffer, int offset, int length, int flags, long address) {
		return ResultCodes.INVALID_CALL;
	}
}
