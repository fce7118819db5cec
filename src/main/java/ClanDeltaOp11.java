// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp11 extends ClanDelta {

	ClanDeltaOp11() {
	}

	ClanDeltaOp11(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp11.ClanDeltaOp11");
	}
}
