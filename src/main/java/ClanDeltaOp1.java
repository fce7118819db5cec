// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp1 extends ClanDelta {

	ClanDeltaOp1() {
	}

	ClanDeltaOp1(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp1.ClanDeltaOp1");
	}
}
