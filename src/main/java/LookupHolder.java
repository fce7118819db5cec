/**
 * Holds one shared static VarnValueStore, lookups; it has no code of its own.
 */
public class LookupHolder {
	static VarnValueStore lookups;

	public LookupHolder() {
	}
}
