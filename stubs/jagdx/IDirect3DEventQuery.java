// skeleton: generated from its callers; fill in every body marked unwritten.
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
