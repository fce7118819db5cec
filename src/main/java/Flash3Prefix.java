// skeleton: generated from its callers; fill in every body marked unwritten.

public class Flash3Prefix {

	public Flash3Prefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: Flash3Prefix.get");
	}
}
