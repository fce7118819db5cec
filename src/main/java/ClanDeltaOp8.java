/** Clan settings delta change 8. Bits of an int setting change: [i32 key][i32 value][u8 lowest bit][u8 highest bit]. */
public class ClanDeltaOp8 extends ClanDelta {
	int key;
	int value;
	int shift;
	int width;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp8(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		key = packet.readInt();
		value = packet.readInt();
		shift = packet.readUnsignedByte();
		// Both bit numbers are unsigned bytes, 0..255, passed as read.
		width = packet.readUnsignedByte();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		settings.setEntryBitsField(key, value, shift, width, 0);
	}
}
