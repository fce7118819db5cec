public class TextFilter {

	public TextFilter() {
	}

	static String filter(String p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: TextFilter.filter");
	}
}
