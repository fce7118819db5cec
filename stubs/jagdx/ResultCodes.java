// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls, as a plain Direct3D 9 device: the Direct3D object, the device and
// its resources are handles that take every call and draw nothing, the checks answer success as a
// device that has what the client asks for, and the frames presented are counted and printed
// (IDirect3DSwapChain.Present).
package jagdx;

/**
 * Direct3D result codes: 0 and other non-negative codes are success, negative codes failure.
 */
public class ResultCodes {
	/**
	 * D3D_OK, what a call or check answers when it succeeds.
	 */
	static final int OK = 0;
	/**
	 * D3DERR_INVALIDCALL, what a call on no object (handle 0) answers.
	 */
	static final int INVALID_CALL = -2005530516;

	/**
	 * OK for a call on an object, INVALID_CALL for one on handle 0.
	 */
	static int on(long object) {
		return object == 0L ? INVALID_CALL : OK;
	}

	public ResultCodes() {
	}

	public static boolean failed(int resultCode) {
		return resultCode < 0;
	}

	public static boolean succeeded(int resultCode) {
		return resultCode >= 0;
	}
}
