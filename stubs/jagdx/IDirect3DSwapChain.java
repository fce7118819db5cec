// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class IDirect3DSwapChain {

	public IDirect3DSwapChain() {
	}

	/**
	 * Answers the back buffer's handle, 0 here: there is no swap chain.
	 */
	public static long GetBackBuffer(long swapChain, int index, int type) {
		return 0L;
	}

	public static int Present(long swapChain, int flags) {
		return ResultCodes.INVALID_CALL;
	}
}
