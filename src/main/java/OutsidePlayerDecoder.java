// skeleton: generated from its callers; fill in every body marked unwritten.

public class OutsidePlayerDecoder {

	public OutsidePlayerDecoder() {
	}

	static void decode(SecurePacket p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OutsidePlayerDecoder.decode");
	}
}
