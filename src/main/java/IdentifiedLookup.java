// skeleton: generated from its callers; fill in every body marked unwritten.

public class IdentifiedLookup {

	public IdentifiedLookup() {
	}

	static Direction findById(Direction[] p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: IdentifiedLookup.findById");
	}
}
