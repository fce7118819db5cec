/**
 * Holds a single static int, cachedValue, shared class-wide and starting at zero.
 */
public class CachedEntityDescriptor {
	static int cachedValue;

	public CachedEntityDescriptor() {
	}
}
