// skeleton: generated from its callers; fill in every body marked unwritten.
package jagdx;

public class IUnknown {

	public IUnknown() {
	}

	public static void Release(long p0) {
		throw new UnsupportedOperationException("unwritten: IUnknown.Release");
	}
}
