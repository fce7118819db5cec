// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarnType {
	int typeChar;

	public VarnType() {
	}

	void decodeOpcodes(Packet p0) {
		throw new UnsupportedOperationException("unwritten: VarnType.decodeOpcodes");
	}

	/** The text of length bytes from offset, one character a byte, as Packet.readString reads it. */
	static String decodeString(byte[] bytes, int offset, int length, int unused) {
		char[] characters = new char[length];
		for (int index = 0; index < length; index++) {
			characters[index] = (char) (bytes[offset + index] & 0xff);
		}
		return new String(characters);
	}
}
