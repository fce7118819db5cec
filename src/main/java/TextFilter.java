// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextFilter {

	public TextFilter() {
	}

	static String filter(String p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TextFilter.filter");
	}
}
