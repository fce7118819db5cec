// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class IDirect3D {

	public IDirect3D() {
	}

	public static int CheckDepthStencilMatch(long p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: IDirect3D.CheckDepthStencilMatch");
	}

	public static int CheckDeviceFormat(long p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: IDirect3D.CheckDeviceFormat");
	}

	public static int CheckDeviceMultiSampleType(long p0, int p1, int p2, int p3, boolean p4, int p5) {
		throw new UnsupportedOperationException("unwritten: IDirect3D.CheckDeviceMultiSampleType");
	}

	public static int CheckDeviceType(long p0, int p1, int p2, int p3, int p4, boolean p5) {
		throw new UnsupportedOperationException("unwritten: IDirect3D.CheckDeviceType");
	}

	public static int CreateDeviceContext(long p0, int p1, int p2, java.awt.Canvas p3, int p4, jagdx.D3DPRESENT_PARAMETERS p5) {
		throw new UnsupportedOperationException("unwritten: IDirect3D.CreateDeviceContext");
	}

	/**
	 * Makes the Direct3D object and returns its handle, or 0 when there is no Direct3D, which is
	 * always the case here (it says so on the standard error).
	 */
	public static long Direct3DCreate() {
		System.err.println("jagdx stand-in: no Direct3D here, no device made");
		return 0L;
	}

	public static int GetAdapterDisplayMode(long p0, int p1, jagdx.D3DDISPLAYMODE p2) {
		throw new UnsupportedOperationException("unwritten: IDirect3D.GetAdapterDisplayMode");
	}

	public static void GetAdapterIdentifier(long p0, int p1, int p2, jagdx.D3DADAPTER_IDENTIFIER p3) {
		throw new UnsupportedOperationException("unwritten: IDirect3D.GetAdapterIdentifier");
	}

	/**
	 * Fills caps with what the device of that adapter and type can do. Without Direct3D there is no
	 * device to ask, so caps are left as they are (all zero), which the client rejects.
	 */
	public static void GetDeviceCaps(long direct3d, int adapter, int deviceType, jagdx.D3DCAPS caps) {
	}
}
