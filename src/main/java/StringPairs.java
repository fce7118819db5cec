/**
 * applyStringPair throws UnsupportedOperationException on every call, whatever the two strings
 * passed.
 */
public class StringPairs {

	public StringPairs() {
	}

	static void applyStringPair(String first, String second, int unused) {
		throw new UnsupportedOperationException("not in the first commit: StringPairs.applyStringPair");
	}
}
