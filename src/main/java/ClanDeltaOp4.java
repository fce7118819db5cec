// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp4 extends ClanDelta {

	ClanDeltaOp4() {
	}

	ClanDeltaOp4(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp4.ClanDeltaOp4");
	}
}
