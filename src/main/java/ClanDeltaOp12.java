/** Clan settings delta change 12. Who may join changes: [u8 flag (1: on)][i8 lowest rank][i8 highest rank][i8 lowest level][i8 highest level]. */
public class ClanDeltaOp12 extends ClanDelta {
	boolean flagEnabled;
	byte minRank;
	byte maxRank;
	byte minLevel;
	byte maxLevel;

	/** A change of the delta being read (the delta itself is not kept). */
	ClanDeltaOp12(ClanChannel delta) {
	}

	@Override
	void decode(Packet packet, int unused) {
		// Only 1 turns the flag on; any other byte, 2 included, reads as off.
		flagEnabled = packet.readUnsignedByte() == 1;
		// The ranks and levels are kept as signed bytes, -128..127.
		minRank = (byte) packet.readByte();
		maxRank = (byte) packet.readByte();
		minLevel = (byte) packet.readByte();
		maxLevel = (byte) packet.readByte();
	}

	@Override
	void apply(ClanSettings settings, byte unused) {
		settings.flagEnabled = flagEnabled;
		settings.minRank = minRank;
		settings.maxRank = maxRank;
		settings.minLevel = minLevel;
		settings.maxLevel = maxLevel;
	}
}
