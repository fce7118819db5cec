/**
 * A client int variable definition decoded from opcodes that end at zero. Opcode 1 sets the type
 * character; opcode 2 sets defaultValue to 0 and reads no operand.
 */
public class VarcIntType {

	public char typeChar;

	public int defaultValue = 1;

	void decodeOpcode(Packet bytebuf, int b) {
		if (b == 1) {
			typeChar = InterfaceConstants.byteToChar(bytebuf.readByte(), -1463491039);
		} else if (2 == b) {
			defaultValue = 0;
		}
	}

	VarcIntType() {
		/* empty */
	}

	void decodeOpcodes(Packet bytebuf) {
		while (true) {
			int b = bytebuf.readUnsignedByte();
			if (b == 0) {
				return;
			}
			decodeOpcode(bytebuf, b);
		}
	}

	/**
	 * Pops one id and pushes three ints from its bounds array, a net growth of two slots. The
	 * bounds array needs at least three entries.
	 */
	static void pushVarcIntValues(ScriptState script) {
		int varc_id = script.intStack[--script.intOffset];

		int[] values = BoundsHolder.getBounds(varc_id);
		ArrayUtil.copy(values, 0, script.intStack, script.intOffset, 3);
		script.intOffset += 3;
	}
}
