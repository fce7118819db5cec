// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp3 extends ClanDelta {

	ClanDeltaOp3() {
	}

	ClanDeltaOp3(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp3.ClanDeltaOp3");
	}
}
