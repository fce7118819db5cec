// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextEncoding {

	public TextEncoding() {
	}

	static int utf8Length(String p0) {
		throw new UnsupportedOperationException("unwritten: TextEncoding.utf8Length");
	}
}
