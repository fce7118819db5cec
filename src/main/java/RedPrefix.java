// skeleton: generated from its callers; fill in every body marked unwritten.

public class RedPrefix {

	public RedPrefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: RedPrefix.get");
	}
}
