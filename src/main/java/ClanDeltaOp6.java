/** Clan settings delta change 6. Bits of a member's packed bits change: [u16 member index][i32 value][u8 lowest bit][u8 highest bit]. */
public class ClanDeltaOp6 extends ClanDelta {
	int index;
	int value;
	int shift;
	int width;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp6(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		index = packet.readUnsignedShort();
		value = packet.readInt();
		// Both bit numbers are unsigned bytes, 0..255, passed to setEntryBits as read.
		shift = packet.readUnsignedByte();
		width = packet.readUnsignedByte();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		settings.setEntryBits(index, value, shift, width);
	}
}
