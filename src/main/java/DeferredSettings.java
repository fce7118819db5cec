// skeleton: generated from its callers; fill in every body marked unwritten.

public class DeferredSettings {
	static int pendingCount;

	public DeferredSettings() {
	}
}
