// skeleton: generated from its callers; fill in every body marked unwritten.

public class Current {
	int id;

	public Current() {
	}

	boolean isCancelled() {
		throw new UnsupportedOperationException("unwritten: Current.isCancelled");
	}

	boolean isConfirmed(int p0) {
		throw new UnsupportedOperationException("unwritten: Current.isConfirmed");
	}
}
