// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScrollPrefix {

	public ScrollPrefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: ScrollPrefix.get");
	}
}
