// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class IDirect3DEventQuery {

	public IDirect3DEventQuery() {
	}

	/**
	 * Answers 0 (the event has passed): there is no device whose work could still be pending.
	 */
	public static int IsSignaled(long query) {
		return 0;
	}

	public static int Issue(long query) {
		return ResultCodes.INVALID_CALL;
	}
}
