// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

/**
 * The Direct3D object's calls. Without Direct3D every check answers "not available" and no device
 * is made.
 */
public class IDirect3D {

	public IDirect3D() {
	}

	public static int CheckDepthStencilMatch(long direct3d, int adapter, int deviceType, int adapterFormat, int renderTargetFormat, int depthStencilFormat) {
		return ResultCodes.NOT_AVAILABLE;
	}

	public static int CheckDeviceFormat(long direct3d, int adapter, int deviceType, int adapterFormat, int usage, int resourceType, int checkFormat) {
		return ResultCodes.NOT_AVAILABLE;
	}

	public static int CheckDeviceMultiSampleType(long direct3d, int adapter, int deviceType, int surfaceFormat, boolean windowed, int multiSampleType) {
		return ResultCodes.NOT_AVAILABLE;
	}

	public static int CheckDeviceType(long direct3d, int adapter, int deviceType, int adapterFormat, int backBufferFormat, boolean windowed) {
		return ResultCodes.NOT_AVAILABLE;
	}

	/**
	 * Makes a device drawing into window and returns its handle. There is no Direct3D here, so it
	 * throws the exception the client catches before it tries other flags.
	 */
	public static long CreateDeviceContext(long direct3d, int adapter, int deviceType, java.awt.Canvas window, int behaviorFlags, jagdx.D3DPRESENT_PARAMETERS presentParameters) {
		throw new CreateDeviceRuntimeException();
	}

	/**
	 * Makes the Direct3D object and returns its handle, or 0 when there is no Direct3D, which is
	 * always the case here (it says so on the standard error).
	 */
	public static long Direct3DCreate() {
		System.err.println("jagdx stand-in: no Direct3D here, no device made");
		return 0L;
	}

	public static int GetAdapterDisplayMode(long direct3d, int adapter, jagdx.D3DDISPLAYMODE displayMode) {
		return ResultCodes.INVALID_CALL;
	}

	/**
	 * Fills identifier with the adapter's driver details. There is no adapter to ask, so it is left
	 * as it is.
	 */
	public static void GetAdapterIdentifier(long direct3d, int adapter, int flags, jagdx.D3DADAPTER_IDENTIFIER identifier) {
	}

	/**
	 * Fills caps with what the device of that adapter and type can do. Without Direct3D there is no
	 * device to ask, so caps are left as they are (all zero), which the client rejects.
	 */
	public static void GetDeviceCaps(long direct3d, int adapter, int deviceType, jagdx.D3DCAPS caps) {
	}
}
