// skeleton: generated from its callers; fill in every body marked unwritten.

public class WhitePrefix {

	public WhitePrefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: WhitePrefix.get");
	}
}
