// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class IDirect3DEventQuery {

	public IDirect3DEventQuery() {
	}

	public static int IsSignaled(long p0) {
		throw new UnsupportedOperationException("unwritten: IDirect3DEventQuery.IsSignaled");
	}

	public static int Issue(long p0) {
		throw new UnsupportedOperationException("unwritten: IDirect3DEventQuery.Issue");
	}
}
