// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextLines {
	static String[] wrappedLines;

	public TextLines() {
	}

	int indexOf(Object p0) {
		throw new UnsupportedOperationException("unwritten: TextLines.indexOf");
	}

	String substring(int p0) {
		throw new UnsupportedOperationException("unwritten: TextLines.substring");
	}
}
