// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp9 extends ClanDelta {

	ClanDeltaOp9() {
	}

	ClanDeltaOp9(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp9.ClanDeltaOp9");
	}
}
