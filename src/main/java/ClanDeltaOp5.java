/** Clan settings delta change 5. A guest leaves: [u16 guest index]. */
public class ClanDeltaOp5 extends ClanDelta {
	int index;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp5(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		index = packet.readUnsignedShort();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		// The guest is named by its index, so the result depends on the changes applied before it.
		settings.removeGuest(index, 0);
	}
}
