// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp5 extends ClanDelta {

	ClanDeltaOp5() {
	}

	ClanDeltaOp5(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp5.ClanDeltaOp5");
	}
}
