// skeleton: generated from its callers; fill in every body marked unwritten.

public class PendingCounter {
	static int pendingCount;

	public PendingCounter() {
	}
}
