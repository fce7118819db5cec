// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class IDirect3DCubeTexture {

	/**
	 * Answers the handle of one face's surface at a mip level, 0 here: there is no texture.
	 */
	public static long GetCubeMapSurface(long texture, int face, int level) {
		return 0L;
	}
}
