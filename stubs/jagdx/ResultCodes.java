// skeleton: generated from its callers; fill in every body marked unwritten.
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
