// skeleton: generated from its callers; fill in every body marked unwritten.

public class EntryCache {

	public EntryCache() {
	}

	static SettingsEntry getCachedEntry(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: EntryCache.getCachedEntry");
	}
}
