/** Clan settings delta change 3. A guest joins: [i64 key (0: none)][string name (empty: none)]. */
public class ClanDeltaOp3 extends ClanDelta {
	long key;
	String name;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp3(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		key = packet.readLong();
		name = packet.readString();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		// Same key and name rules as a joining member, but with no id.
		settings.addGuest(key, name, 0);
	}
}
