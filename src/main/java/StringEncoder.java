// skeleton: generated from its callers; fill in every body marked unwritten.

public class StringEncoder {

	public StringEncoder() {
	}

	static int encodedLength(String p0) {
		throw new UnsupportedOperationException("unwritten: StringEncoder.encodedLength");
	}
}
