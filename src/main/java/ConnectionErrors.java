// skeleton: generated from its callers; fill in every body marked unwritten.

public class ConnectionErrors {

	public ConnectionErrors() {
	}

	static void handleError(boolean p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: ConnectionErrors.handleError");
	}
}
