// skeleton: generated from its callers; fill in every body marked unwritten.

public class Glow3Prefix {

	public Glow3Prefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: Glow3Prefix.get");
	}
}
