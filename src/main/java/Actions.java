// skeleton: generated from its callers; fill in every body marked unwritten.

public class Actions {

	public Actions() {
	}

	Trim trim() {
		throw new UnsupportedOperationException("unwritten: Actions.trim");
	}
}
