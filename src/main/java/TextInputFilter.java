// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextInputFilter {

	public TextInputFilter() {
	}

	static boolean isValidChar(char p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TextInputFilter.isValidChar");
	}
}
