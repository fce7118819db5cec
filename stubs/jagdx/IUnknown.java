// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls, as a plain Direct3D 9 device: the Direct3D object, the device and
// its resources are handles that take every call and draw nothing, the checks answer success as a
// device that has what the client asks for, and the frames presented are counted and printed
// (IDirect3DSwapChain.Present).
package jagdx;

public class IUnknown {

	public IUnknown() {
	}

	/**
	 * The last handle handed out; 0 is never one, it means "no object".
	 */
	static long lastHandle;

	/**
	 * A handle no object has had before.
	 */
	static synchronized long newHandle() {
		return ++lastHandle;
	}

	/**
	 * Releases a Direct3D object: a vertex buffer's memory is let go, other objects hold none.
	 */
	public static void Release(long object) {
		// Unlike COM's counted Release, one call lets the buffer's memory go at once.
		IDirect3DVertexBuffer.memory.remove(object);
	}
}
