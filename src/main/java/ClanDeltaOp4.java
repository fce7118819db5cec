/** Clan settings delta change 4. A member leaves: [u16 member index]. */
public class ClanDeltaOp4 extends ClanDelta {
	int index;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp4(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		index = packet.readUnsignedShort();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		// The member is named by its index, so the result depends on the changes applied before
		// it.
		settings.removeEntry(index, (byte) 0);
	}
}
