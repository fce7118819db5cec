/** Clan settings delta change 9. A long setting is set: [i32 key][i64 value]. */
public class ClanDeltaOp9 extends ClanDelta {
	int key;
	long value;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp9(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		// The key is an i32 but the value an i64. Reading the value as an int would shift every
		// later field.
		key = packet.readInt();
		value = packet.readLong();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		settings.setLongValue(key, value);
	}
}
