// skeleton: generated from its callers; fill in every body marked unwritten.

public class PurplePrefix {

	public PurplePrefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: PurplePrefix.get");
	}
}
