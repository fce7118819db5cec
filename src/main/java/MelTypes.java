// skeleton: generated from its callers; fill in every body marked unwritten.

public class MelTypes {

	public MelTypes() {
	}

	MELType getType(long p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MelTypes.getType");
	}
}
