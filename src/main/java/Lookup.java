// skeleton: generated from its callers; fill in every body marked unwritten.

public class Lookup {

	public Lookup() {
	}

	int getValue(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Lookup.getValue");
	}
}
