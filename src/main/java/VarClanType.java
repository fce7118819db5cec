/**
 * Holds one clan variable definition decoded from a byte stream, plus unrelated static helpers.
 * decodeOpcodes reads opcode bytes until a zero and hands each one to decodeOpcode, which reads
 * that opcode's operands into the fields. The static helpers cover a script op that checks a
 * shared hash table for a key, a queued type-update request, and a rectangle outline fill.
 */
public class VarClanType {

	public int minValue;

	public char typeChar;

	public int minRank;

	public int maxRank;

	void decodeOpcodes(Packet bytebuf) {
		while (true) {
			int opcode = bytebuf.readUnsignedByte();
			if (opcode == 0) {
				return;
			}
			decodeOpcode(bytebuf, opcode, -1322193149);
		}
	}

	VarClanType() {
		/* empty */
	}

	/**
	 * Opcode 1 reads one byte as the type character. Opcode 3 reads four bytes: a 2-byte minValue,
	 * then one byte each for minRank and maxRank. Any other opcode reads nothing.
	 */
	void decodeOpcode(Packet bytebuf, int b, int dummy) {
		if (1 == b) {
			typeChar = InterfaceConstants.byteToChar(bytebuf.readByte(), -1463491039);
		} else if (3 == b) {
			minValue = bytebuf.readUnsignedShort();
			minRank = bytebuf.readUnsignedByte();
			maxRank = bytebuf.readUnsignedByte();
		}
	}

	/**
	 * Pops one key and pushes a single 0/1 result, so the stack depth is unchanged. The result is
	 * 0 both when the key is absent and when the table is null.
	 */
	static void scriptHashTableContains(ScriptState script, int dummy) {
		int key = script.intStack[--script.intOffset];
		if (null != LookupTableHolder.hashTable) {
			Node node = LookupTableHolder.hashTable.get((long) key);
			if (null != node) {
				script.intStack[++script.intOffset - 1] = 1;
			} else {
				script.intStack[++script.intOffset - 1] = 0;
			}
		} else {
			script.intStack[++script.intOffset - 1] = 0;
		}
	}

	static void sendTypeUpdate(int type_id, int type) {
		TypedKeyNode typeUpdate = NodeLookup.getOrCreate(6, type_id);
		typeUpdate.submit();
		typeUpdate.type = type;
	}

	/**
	 * Fills rows y1..y1+rounding-1 and y2 down to y2-rounding+1 across the full width. Each middle
	 * row gets only the two side strips, x1..x1+rounding and x2-rounding..x2. For example,
	 * rounding 2 with y1=0 and y2=9 fills rows 0, 1, 8 and 9 fully and only the edges of rows 2-7.
	 * When corners is 12, the side strips are not drawn.
	 */
	static void fillRectWithCorners(int x1, int x2, int y1, int y2, int colour, int rounding, byte corners) {
		int inner_y1 = rounding + y1;
		int inner_y2 = y2 - rounding;
		for (int y = y1; y < inner_y1; y++) {
			int[] scanline = ClientGlobals.pixelRows[y];
			MenuUtil.fillIntRange(scanline, x1, x2, colour, -2016546118);
		}
		for (int y = y2; y > inner_y2; y--) {
			int[] scanline = ClientGlobals.pixelRows[y];
			MenuUtil.fillIntRange(scanline, x1, x2, colour, -630535651);
		}
		int inner_x1 = rounding + x1;
		int inner_x2 = x2 - rounding;
		for (int y = inner_y1; y <= inner_y2; y++) {
			if (corners != 12) {
				int[] scanline = ClientGlobals.pixelRows[y];
				MenuUtil.fillIntRange(scanline, x1, inner_x1, colour, -1093745134);
				MenuUtil.fillIntRange(scanline, inner_x2, x2, colour, 2056715419);
			}
		}
	}
}
