// skeleton: generated from its callers; fill in every body marked unwritten.

public class Flash1Prefix {

	public Flash1Prefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: Flash1Prefix.get");
	}
}
