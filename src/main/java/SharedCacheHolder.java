/**
 * Keeps one process-wide cache object in a static field typed only as Object.
 */
public class SharedCacheHolder {
	static Object cache;

	public SharedCacheHolder() {
	}
}
