/** Clan settings delta change 1. A member joins: [i64 key (0: none)][string name (empty: none)][u16 id]. */
public class ClanDeltaOp1 extends ClanDelta {
	long key;
	String name;
	int id;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp1(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		key = packet.readLong();
		name = packet.readString();
		// The id is an unsigned short, 0..65535.
		id = packet.readUnsignedShort();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		settings.addEntry(key, name, id, 0);
	}
}
