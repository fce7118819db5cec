// skeleton: generated from its callers; fill in every body marked unwritten.

public class LentItemOp {

	public LentItemOp() {
	}

	String forLanguage(Object p0) {
		throw new UnsupportedOperationException("unwritten: LentItemOp.forLanguage");
	}
}
