// skeleton: generated from its callers; fill in every body marked unwritten.

public class StringCodec {
	static Decoder decoder;
	static Preferences encoder;

	public StringCodec() {
	}

	static int encodedLength(String p0) {
		throw new UnsupportedOperationException("unwritten: StringCodec.encodedLength");
	}

	static int getEncodedLength(String p0) {
		throw new UnsupportedOperationException("unwritten: StringCodec.getEncodedLength");
	}
}
