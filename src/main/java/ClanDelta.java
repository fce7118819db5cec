// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDelta extends Node {

	public ClanDelta() {
	}

	void apply(ClanSettings p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: ClanDelta.apply");
	}

	void decode(Packet p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ClanDelta.decode");
	}
}
