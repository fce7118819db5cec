// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class IDirect3DSurface {

	public IDirect3DSurface() {
	}

	/**
	 * Copies a rectangle of the surface to memory at address. Without a device there is no surface
	 * and the memory is left as it is.
	 */
	public static void Download(long surface, int x, int y, int width, int height, int pitch, int format, long address) {
	}

	/**
	 * Copies a rectangle of rows, pitch bytes each, from memory at address into the surface, the
	 * way back of Download. Without a device there is no surface to copy into.
	 */
	public static int Upload(long surface, int x, int y, int width, int height, int pitch, long address) {
		return ResultCodes.INVALID_CALL;
	}
}
