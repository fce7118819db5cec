// skeleton: generated from its callers; fill in every body marked unwritten.

public class CachedEntryAction {
	static Object activeEntry;

	public CachedEntryAction() {
	}
}
