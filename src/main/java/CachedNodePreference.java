// skeleton: generated from its callers; fill in every body marked unwritten.

public class CachedNodePreference {
	static Object cachedNode;

	public CachedNodePreference() {
	}
}
