// skeleton: generated from its callers; fill in every body marked unwritten.

public class BrowserTarget {
	static BrowserTarget DEFAULT;

	public BrowserTarget() {
	}

	int getName() {
		throw new UnsupportedOperationException("unwritten: BrowserTarget.getName");
	}
}
