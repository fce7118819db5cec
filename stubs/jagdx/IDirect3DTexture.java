// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class IDirect3DTexture {

	public IDirect3DTexture() {
	}

	/**
	 * Answers the handle of the texture's surface at a mip level, 0 here: there is no texture.
	 */
	public static long GetSurfaceLevel(long texture, int level) {
		return 0L;
	}

	/**
	 * Has the device make the lower mip levels from level 0; there is no texture here.
	 */
	public static void GenerateMipSubLevels(long texture) {
	}
}
