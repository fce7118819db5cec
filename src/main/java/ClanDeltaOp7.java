/** Clan settings delta change 7. An int setting is set: [i32 key][i32 value]. */
public class ClanDeltaOp7 extends ClanDelta {
	int key;
	int value;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp7(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		key = packet.readInt();
		value = packet.readInt();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		// Sets the int setting under key to value.
		settings.setIntValue(key, value, (byte) 0);
	}
}
