// skeleton: generated from its callers; fill in every body marked unwritten.

public class Flash2Prefix {

	public Flash2Prefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: Flash2Prefix.get");
	}
}
