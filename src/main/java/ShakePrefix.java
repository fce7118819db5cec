// skeleton: generated from its callers; fill in every body marked unwritten.

public class ShakePrefix {

	public ShakePrefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: ShakePrefix.get");
	}
}
