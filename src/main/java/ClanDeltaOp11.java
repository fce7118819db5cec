/** Clan settings delta change 11. The clan is renamed: [string name]. */
public class ClanDeltaOp11 extends ClanDelta {
	String name;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp11(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		name = packet.readString();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		// Replaces the name outright.
		settings.clanName = name;
	}
}
