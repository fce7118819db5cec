/** Clan settings delta change 10. A string setting is set: [i32 key][string value]. */
public class ClanDeltaOp10 extends ClanDelta {
	int key;
	String value;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp10(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		// Fields are read in wire order. A misread field shifts every change after it in the
		// delta.
		key = packet.readInt();
		value = packet.readString();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		settings.setStringValue(key, value, (byte) 0);
	}
}
