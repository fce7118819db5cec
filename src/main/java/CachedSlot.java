// skeleton: generated from its callers; fill in every body marked unwritten.

public class CachedSlot {
	static Object cache;

	public CachedSlot() {
	}
}
