// skeleton: generated from its callers; fill in every body marked unwritten.

public class YellowPrefix {

	public YellowPrefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: YellowPrefix.get");
	}
}
