// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp13 extends ClanDelta {

	ClanDeltaOp13() {
	}

	ClanDeltaOp13(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp13.ClanDeltaOp13");
	}
}
