// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp6 extends ClanDelta {

	ClanDeltaOp6() {
	}

	ClanDeltaOp6(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp6.ClanDeltaOp6");
	}
}
