// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp10 extends ClanDelta {

	ClanDeltaOp10() {
	}

	ClanDeltaOp10(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp10.ClanDeltaOp10");
	}
}
