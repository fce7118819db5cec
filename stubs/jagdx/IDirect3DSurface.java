// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls, as a plain Direct3D 9 device: the Direct3D object, the device and
// its resources are handles that take every call and draw nothing, the checks answer success as a
// device that has what the client asks for, and the frames presented are counted and printed
// (IDirect3DSwapChain.Present).
package jagdx;

public class IDirect3DSurface {

	public IDirect3DSurface() {
	}

	/**
	 * Copies a rectangle of the surface, rows of pitch bytes, to memory at address (a block of
	 * jaclib's memory). Nothing is drawn here, so the surface's pixels are all 0 (black).
	 */
	public static void Download(long surface, int x, int y, int width, int height, int pitch, int format, long address) {
		if (surface != 0L)
			IDirect3DVertexBuffer.heap.copy(address, IDirect3DVertexBuffer.heap.method711(pitch * height, true).method2(), pitch * height);
	}

	/**
	 * Copies a rectangle of rows, pitch bytes each, from memory at address into the surface, the
	 * way back of Download. The surface keeps no pixels here (nothing is drawn from them), so the
	 * call is only taken.
	 */
	public static int Upload(long surface, int x, int y, int width, int height, int pitch, long address) {
		return ResultCodes.on(surface);
	}
}
