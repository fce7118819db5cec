// skeleton: generated from its callers; fill in every body marked unwritten.

public class StringEncoding {

	public StringEncoding() {
	}

	static int encodedLength(String p0) {
		throw new UnsupportedOperationException("unwritten: StringEncoding.encodedLength");
	}

	static int getEncodedLength(String p0) {
		throw new UnsupportedOperationException("unwritten: StringEncoding.getEncodedLength");
	}
}
