/** Clan settings delta change 13. A member's id changes: [u16 member index][u16 id]. */
public class ClanDeltaOp13 extends ClanDelta {
	int index;
	int id;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp13(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		index = packet.readUnsignedShort();
		id = packet.readUnsignedShort();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		// Only the id changes; the member keeps its index and every other field.
		settings.entryIds[index] = id;
	}
}
