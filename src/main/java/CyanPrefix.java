// skeleton: generated from its callers; fill in every body marked unwritten.

public class CyanPrefix {

	public CyanPrefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: CyanPrefix.get");
	}
}
