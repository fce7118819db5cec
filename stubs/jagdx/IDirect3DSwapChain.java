// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls, as a plain Direct3D 9 device: the Direct3D object, the device and
// its resources are handles that take every call and draw nothing, the checks answer success as a
// device that has what the client asks for, and the frames presented are counted and printed
// (IDirect3DSwapChain.Present).
package jagdx;

/**
 * A swap chain's calls. Present counts the frames presented, over all swap chains, and prints the
 * count on the standard error every five seconds while frames come.
 */
public class IDirect3DSwapChain {
	/**
	 * The frames presented so far, over all swap chains.
	 */
	public static long framesPresented;
	/**
	 * When the count was last printed (System.currentTimeMillis), 0 before the first frame.
	 */
	static long lastReport;

	public IDirect3DSwapChain() {
	}

	/**
	 * Answers the back buffer's handle.
	 */
	public static long GetBackBuffer(long swapChain, int index, int type) {
		return swapChain == 0L ? 0L : IUnknown.newHandle();
	}

	/**
	 * Presents the back buffer: nothing was drawn into it, so the window stays as it is; the frame
	 * is counted.
	 */
	public static synchronized int Present(long swapChain, int flags) {
		if (swapChain == 0L)
			return ResultCodes.INVALID_CALL;
		framesPresented++;
		long now = System.currentTimeMillis();
		if (lastReport == 0L)
			lastReport = now;
		else if (now - lastReport >= 5000) {
			lastReport = now;
			System.err.println("jagdx stand-in: " + framesPresented + " frames presented");
		}
		return ResultCodes.OK;
	}
}
