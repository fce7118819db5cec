// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class CompressedFormats {
	public static int DXT1;
	public static int DXT5;

	public CompressedFormats() {
	}
}
