// skeleton: generated from its callers; fill in every body marked unwritten.

public class PendingCount {
	static int pendingCount;

	public PendingCount() {
	}
}
