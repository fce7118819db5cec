// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp12 extends ClanDelta {

	ClanDeltaOp12() {
	}

	ClanDeltaOp12(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp12.ClanDeltaOp12");
	}
}
