/**
 * A player variable bit definition: opcode 1 reads a 2-byte varp index and one-byte low and high
 * bit positions, and decoding stops at opcode 0. Static script ops push a grouped entry value and
 * map a packed world tile to an anchor offset, and a helper queues a toggle request.
 */
public class VarpBitType {

	public int varpIndex;

	public int lowBit;

	public int highBit;

	public static MouseDefaults mouseDefaults;

	void decodeOpcode(Packet bytebuf, int b) {
		if (1 == b) {
			varpIndex = bytebuf.readUnsignedShort();
			lowBit = bytebuf.readUnsignedByte();
			highBit = bytebuf.readUnsignedByte();
		}
	}

	void decodeOpcodes(Packet bytebuf) {
		while (true) {
			int i = bytebuf.readUnsignedByte();
			if (i == 0) {
				return;
			}

			decodeOpcode(bytebuf, i);
		}
	}

	VarpBitType() {
		/* empty */
	}

	/**
	 * Pops a group id and an entry id and pushes that entry's value, a net shrink of one slot.
	 */
	static void pushVarpBitField(ScriptState script) {
		script.intOffset -= 2;
		int group = script.intStack[script.intOffset];
		int entry = script.intStack[script.intOffset + 1];
		int value = Static.groupedTypes.getGroup(group, -903444256).getEntry(entry, -1973910409).value;
		script.intStack[++script.intOffset - 1] = value;
	}

	static void handleMapClickOp(ScriptState script, int dummy) {
		int vec_x_y_uint = script.intStack[--script.intOffset];
		WorldMapArea area = LookupTable.mapArea;
		if (area != null) {
			// Unpacks the level from bits 28-29, x from bits 14-27 and y from bits 0-13. Only a
			// tile that resolves successfully updates the anchor, using resolved coordinates 1 and
			// 2.
			boolean success = area.resolveTile(vec_x_y_uint >> 28 & 0x3, vec_x_y_uint >> 14 & 0x3fff, vec_x_y_uint & 0x3fff, ScratchBuffers.coords);
			if (success) {
				ModeFlag2.setAnchorOffset(ScratchBuffers.coords[1], ScratchBuffers.coords[2]);
			}
		}
	}

	/**
	 * Queues a node of kind 21 keyed by type_id, then stores the flag as 1 or 0 in its type.
	 */
	static void sendVarpBitToggle(int type_id, boolean b) {
		TypedKeyNode varpBit = NodeLookup.getOrCreate(21, type_id);
		varpBit.submit();
		varpBit.type = b ? 1 : 0;
	}
}
