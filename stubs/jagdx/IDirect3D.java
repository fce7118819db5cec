// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls, as a plain Direct3D 9 device: the Direct3D object, the device and
// its resources are handles that take every call and draw nothing, the checks answer success as a
// device that has what the client asks for, and the frames presented are counted and printed
// (IDirect3DSwapChain.Present).
package jagdx;

/**
 * The Direct3D object's calls. Its one adapter answers every format, sample count and depth check
 * with D3D_OK, its display mode is 32-bit (X8R8G8B8), and its device has the capabilities the
 * client's checks ask for; calls on handle 0 (no Direct3D object) answer D3DERR_INVALIDCALL.
 */
public class IDirect3D {
	/**
	 * D3DFMT_X8R8G8B8, the adapter's display format.
	 */
	static final int DISPLAY_FORMAT = 22;

	public IDirect3D() {
	}

	public static int CheckDepthStencilMatch(long direct3d, int adapter, int deviceType, int adapterFormat, int renderTargetFormat, int depthStencilFormat) {
		return ResultCodes.on(direct3d);
	}

	public static int CheckDeviceFormat(long direct3d, int adapter, int deviceType, int adapterFormat, int usage, int resourceType, int checkFormat) {
		return ResultCodes.on(direct3d);
	}

	public static int CheckDeviceMultiSampleType(long direct3d, int adapter, int deviceType, int surfaceFormat, boolean windowed, int multiSampleType) {
		return ResultCodes.on(direct3d);
	}

	public static int CheckDeviceType(long direct3d, int adapter, int deviceType, int adapterFormat, int backBufferFormat, boolean windowed) {
		return ResultCodes.on(direct3d);
	}

	/**
	 * Makes a device drawing into window and returns its handle (it says so on the standard
	 * error). Its drawing calls take their work and draw nothing, so the window stays as it is.
	 */
	public static long CreateDeviceContext(long direct3d, int adapter, int deviceType, java.awt.Canvas window, int behaviorFlags, jagdx.D3DPRESENT_PARAMETERS presentParameters) {
		if (direct3d == 0L)
			throw new CreateDeviceRuntimeException();
		System.err.println("jagdx stand-in: Direct3D device made, it draws nothing");
		return IUnknown.newHandle();
	}

	/**
	 * Makes the Direct3D object and returns its handle.
	 */
	public static long Direct3DCreate() {
		return IUnknown.newHandle();
	}

	public static int GetAdapterDisplayMode(long direct3d, int adapter, jagdx.D3DDISPLAYMODE displayMode) {
		if (direct3d != 0L)
			displayMode.Format = DISPLAY_FORMAT;
		return ResultCodes.on(direct3d);
	}

	/**
	 * Fills identifier with the adapter's driver details. The stand-in's adapter has no vendor,
	 * description or driver version, so it is left as it is.
	 */
	public static void GetAdapterIdentifier(long direct3d, int adapter, int flags, jagdx.D3DADAPTER_IDENTIFIER identifier) {
	}

	/**
	 * Fills caps with what the device of that adapter and type can do: two texture stages with
	 * the select, modulate, add, subtract and lerp ops (D3DTEXOPCAPS 0x2, 0x8, 0x40, 0x200,
	 * 0x2000000), the one, source-alpha and inverse-source-alpha blends (D3DPBLENDCAPS 0x2, 0x10,
	 * 0x20) on both sides, the scissor test (D3DPRASTERCAPS 0x1000000) and five vertex streams.
	 * The rest stays 0: no shaders, no other texture or device features.
	 */
	public static void GetDeviceCaps(long direct3d, int adapter, int deviceType, jagdx.D3DCAPS caps) {
		if (direct3d == 0L)
			return;
		caps.RasterCaps = 0x1000000;
		caps.MaxSimultaneousTextures = 2;
		caps.TextureOpCaps = 0x2 | 0x8 | 0x40 | 0x200 | 0x2000000;
		caps.SrcBlendCaps = 0x2 | 0x10 | 0x20;
		caps.DestBlendCaps = 0x2 | 0x10 | 0x20;
		caps.MaxStreams = 5;
	}
}
