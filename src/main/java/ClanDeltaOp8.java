// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp8 extends ClanDelta {

	ClanDeltaOp8() {
	}

	ClanDeltaOp8(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp8.ClanDeltaOp8");
	}
}
