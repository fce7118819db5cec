// skeleton: generated from its callers; fill in every body marked unwritten.

public class Glow1Prefix {

	public Glow1Prefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: Glow1Prefix.get");
	}
}
