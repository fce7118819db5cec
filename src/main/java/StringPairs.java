// skeleton: generated from its callers; fill in every body marked unwritten.

public class StringPairs {

	public StringPairs() {
	}

	static void applyStringPair(String p0, String p1, int p2) {
		throw new UnsupportedOperationException("unwritten: StringPairs.applyStringPair");
	}
}
