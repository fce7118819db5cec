// skeleton: generated from its callers; fill in every body marked unwritten.

public class CachedEntityDescriptor {
	static int cachedValue;

	public CachedEntityDescriptor() {
	}
}
