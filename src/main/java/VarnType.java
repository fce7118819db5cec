public class VarnType {
	int typeChar;

	public VarnType() {
	}

	/**
	 * Reads opcodes until a zero byte, as the other var types do (VarClanType, VarcIntType): opcode
	 * 1 gives the type character ('i' an int); any other reads no payload.
	 */
	void decodeOpcodes(Packet buffer) {
		while (true) {
			// Reading ends only at a zero byte; an unknown opcode reads no payload, so the next
			// byte is read as an opcode.
			int opcode = buffer.readUnsignedByte();
			if (opcode == 0) {
				return;
			}
			if (opcode == 1) {
				typeChar = InterfaceConstants.byteToChar(buffer.readByte(), 0);
			}
		}
	}

	/** The text of length bytes from offset, one character a byte, as Packet.readString reads it. */
	static String decodeString(byte[] bytes, int offset, int length, int unused) {
		char[] characters = new char[length];
		for (int index = 0; index < length; index++) {
			// & 0xff keeps bytes 128..255 as characters U+0080..U+00FF rather than negative
			// values.
			characters[index] = (char) (bytes[offset + index] & 0xff);
		}
		return new String(characters);
	}
}
