// skeleton: generated from its callers; fill in every body marked unwritten.

public class SlidePrefix {

	public SlidePrefix() {
	}

	MELType get(Object p0) {
		throw new UnsupportedOperationException("unwritten: SlidePrefix.get");
	}
}
