// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp2 extends ClanDelta {

	ClanDeltaOp2() {
	}

	ClanDeltaOp2(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp2.ClanDeltaOp2");
	}
}
