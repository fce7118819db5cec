// skeleton: generated from its callers; fill in every body marked unwritten.

public class ClanDeltaOp7 extends ClanDelta {

	ClanDeltaOp7() {
	}

	ClanDeltaOp7(ClanChannel p0) {
		throw new UnsupportedOperationException("unwritten: ClanDeltaOp7.ClanDeltaOp7");
	}
}
