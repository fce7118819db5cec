// skeleton: generated from its callers; fill in every body marked unwritten.

public class Glow2Prefix {

	public Glow2Prefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: Glow2Prefix.get");
	}
}
