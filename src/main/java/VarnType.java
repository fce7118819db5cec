// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarnType {
	int typeChar;

	public VarnType() {
	}

	void decodeOpcodes(Packet p0) {
		throw new UnsupportedOperationException("unwritten: VarnType.decodeOpcodes");
	}

	static String decodeString(byte[] p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: VarnType.decodeString");
	}
}
