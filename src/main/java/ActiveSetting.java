public class ActiveSetting {
	ValueEncoder encoder;
	int id;
	int[] values;

	public ActiveSetting() {
	}

	/**
	 * A struct's file (StructTypeList): opcodes until a 0 byte; opcode 1 is [u8 count] and that many
	 * ints, the values by param index.
	 */
	void decode(Packet buffer) {
		// Only opcode 1 has a payload here, so after any other opcode the next byte is read as an
		// opcode.
		for (int opcode = buffer.readUnsignedByte(); opcode != 0; opcode = buffer.readUnsignedByte()) {
			if (opcode == 1) {
				// A second opcode 1 replaces the earlier values; a count of 0 gives an empty
				// array.
				values = new int[buffer.readUnsignedByte()];
				for (int index = 0; index < values.length; index++) {
					values[index] = buffer.readInt();
				}
			}
		}
	}
}
