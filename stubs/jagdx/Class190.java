// skeleton: generated from its callers; fill in every body marked unwritten.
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
