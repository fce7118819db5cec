// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class IDirect3DVolumeTexture {

	/**
	 * Copies a whole mip level, rows of rowPitch bytes and slices of slicePitch bytes, from memory
	 * at address into the texture. There is no texture here to copy into.
	 */
	public static int Upload(long texture, int level, int rowPitch, int slicePitch, long address) {
		return ResultCodes.INVALID_CALL;
	}
}
