/**
 * Keeps a single static Object field, cache, null until other code assigns it.
 */
public class CachedSlot {
	static Object cache;

	public CachedSlot() {
	}
}
