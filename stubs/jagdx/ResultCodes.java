// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class ResultCodes {

	public ResultCodes() {
	}

	public static boolean failed(int p0) {
		throw new UnsupportedOperationException("unwritten: ResultCodes.failed");
	}

	public static boolean succeeded(int p0) {
		throw new UnsupportedOperationException("unwritten: ResultCodes.succeeded");
	}
}
