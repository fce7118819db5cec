// Stand-in for jagdx, the maker's native Direct3D binding, which can't be had here. It holds only
// the members the client calls; no Direct3D device can be made, so the client falls back to its
// Java software renderer.
package jagdx;

public class Class190 {

	public Class190() {
	}

	public static boolean method1705(int p0) {
		throw new UnsupportedOperationException("unwritten: Class190.method1705");
	}

	public static boolean method1706(int p0) {
		throw new UnsupportedOperationException("unwritten: Class190.method1706");
	}
}
