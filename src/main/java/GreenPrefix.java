// skeleton: generated from its callers; fill in every body marked unwritten.

public class GreenPrefix {

	public GreenPrefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: GreenPrefix.get");
	}
}
