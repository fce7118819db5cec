public class StringPairs {

	public StringPairs() {
	}

	static void applyStringPair(String p0, String p1, int p2) {
		throw new UnsupportedOperationException("not in the first commit: StringPairs.applyStringPair");
	}
}
