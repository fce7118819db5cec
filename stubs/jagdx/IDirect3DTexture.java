// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls, as a plain Direct3D 9 device: the Direct3D object, the device and
// its resources are handles that take every call and draw nothing, the checks answer success as a
// device that has what the client asks for, and the frames presented are counted and printed
// (IDirect3DSwapChain.Present).
package jagdx;

public class IDirect3DTexture {

	public IDirect3DTexture() {
	}

	/**
	 * Answers the handle of the texture's surface at a mip level.
	 */
	public static long GetSurfaceLevel(long texture, int level) {
		return texture == 0L ? 0L : IUnknown.newHandle();
	}

	/**
	 * Has the device make the lower mip levels from level 0; the texture keeps no pixels here, so
	 * the call is only taken.
	 */
	public static void GenerateMipSubLevels(long texture) {
	}
}
