// skeleton: generated from its callers; fill in every body marked unwritten.

public class BoughtItemOp {

	public BoughtItemOp() {
	}

	String forLanguage(Object p0) {
		throw new UnsupportedOperationException("unwritten: BoughtItemOp.forLanguage");
	}
}
