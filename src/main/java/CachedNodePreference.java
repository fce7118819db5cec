/**
 * Holds one class-wide Object reference, cachedNode, which starts null until something stores into
 * it.
 */
public class CachedNodePreference {
	static Object cachedNode;

	public CachedNodePreference() {
	}
}
