// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls, as a plain Direct3D 9 device: the Direct3D object, the device and
// its resources are handles that take every call and draw nothing, the checks answer success as a
// device that has what the client asks for, and the frames presented are counted and printed
// (IDirect3DSwapChain.Present).
package jagdx;

public class CompressedFormats {
	/**
	 * The block-compressed texture formats, named by their four characters (D3DFMT_DXT1, DXT5).
	 */
	public static int DXT1 = 'D' | 'X' << 8 | 'T' << 16 | '1' << 24;
	public static int DXT5 = 'D' | 'X' << 8 | 'T' << 16 | '5' << 24;

	public CompressedFormats() {
	}
}
