// skeleton: generated from its callers; fill in every body marked unwritten.

public class StringCodec {
	static StringCodec decoder;
	static StringCodec encoder;

	public StringCodec() {
	}

	int decode(byte[] p0, int p1, byte[] p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: StringCodec.decode");
	}

	int encode(byte[] p0, int p1, int p2, byte[] p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: StringCodec.encode");
	}

	static int encodedLength(String p0) {
		throw new UnsupportedOperationException("unwritten: StringCodec.encodedLength");
	}

	static int getEncodedLength(String p0) {
		throw new UnsupportedOperationException("unwritten: StringCodec.getEncodedLength");
	}
}
