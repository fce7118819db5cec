// skeleton: generated from its callers; fill in every body marked unwritten.

public class SharedCacheHolder {
	static Object cache;

	public SharedCacheHolder() {
	}
}
