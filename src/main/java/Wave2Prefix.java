// skeleton: generated from its callers; fill in every body marked unwritten.

public class Wave2Prefix {

	public Wave2Prefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: Wave2Prefix.get");
	}
}
