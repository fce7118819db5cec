/**
 * Holds one shared static int count, which starts at zero.
 */
public class DeferredSettings {
	static int pendingCount;

	public DeferredSettings() {
	}
}
