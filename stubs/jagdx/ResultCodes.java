// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

/**
 * Direct3D result codes: 0 and other non-negative codes are success, negative codes failure.
 */
public class ResultCodes {
	/**
	 * D3DERR_NOTAVAILABLE, what a format or device check answers here.
	 */
	static final int NOT_AVAILABLE = -2005530518;
	/**
	 * D3DERR_INVALIDCALL, what a call on a device or resource that was never made answers here.
	 */
	static final int INVALID_CALL = -2005530516;

	public ResultCodes() {
	}

	public static boolean failed(int resultCode) {
		return resultCode < 0;
	}

	public static boolean succeeded(int resultCode) {
		return resultCode >= 0;
	}
}
