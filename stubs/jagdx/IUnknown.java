// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class IUnknown {

	public IUnknown() {
	}

	/**
	 * Releases a Direct3D object. No object is ever made here, so there is nothing to release.
	 */
	public static void Release(long object) {
	}
}
