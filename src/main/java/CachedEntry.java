// skeleton: generated from its callers; fill in every body marked unwritten.

public class CachedEntry {
	static Cache cache;
	static PrimaryQueue primaryQueue;
	static SecondaryQueue secondaryQueue;

	public CachedEntry() {
	}
}
