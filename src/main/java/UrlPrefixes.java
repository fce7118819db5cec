// skeleton: generated from its callers; fill in every body marked unwritten.

public class UrlPrefixes {

	public UrlPrefixes() {
	}

	static String getPrefix(int p0) {
		throw new UnsupportedOperationException("unwritten: UrlPrefixes.getPrefix");
	}
}
