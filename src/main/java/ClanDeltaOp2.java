/** Clan settings delta change 2. A member's role changes: [u16 member index][i8 role]. */
public class ClanDeltaOp2 extends ClanDelta {
	int index;
	byte role;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp2(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		index = packet.readUnsignedShort();
		// The role is a signed byte, -128..127.
		role = (byte) packet.readByte();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		settings.setEntryRole(index, role, (byte) 0);
	}
}
