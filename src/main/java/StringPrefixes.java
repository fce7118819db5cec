// skeleton: generated from its callers; fill in every body marked unwritten.

public class StringPrefixes {

	public StringPrefixes() {
	}

	static String getPrefix(int p0) {
		throw new UnsupportedOperationException("unwritten: StringPrefixes.getPrefix");
	}
}
