public class TextFilter {

	public TextFilter() {
	}

	static String filter(String text, int unused) {
		throw new UnsupportedOperationException("not in the first commit: TextFilter.filter");
	}
}
