// skeleton: generated from its callers; fill in every body marked unwritten.

public class PendingRequests {

	public PendingRequests() {
	}

	static void clearPending() {
		throw new UnsupportedOperationException("unwritten: PendingRequests.clearPending");
	}
}
