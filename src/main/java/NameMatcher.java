// skeleton: generated from its callers; fill in every body marked unwritten.

public class NameMatcher {

	public NameMatcher() {
	}

	static boolean matches(String p0, String p1, String p2, String p3, int p4) {
		throw new UnsupportedOperationException("unwritten: NameMatcher.matches");
	}
}
