public class IndexedEntry {
	int count;
	String detail;
	int entryId;
	int flags;
	String label;
	/** The group the entry belongs to. */
	EntryGroup group;
	/** The entries by id (entryId), read by EntryLookup.get. */
	static java.util.Map<Integer, IndexedEntry> entries = new java.util.HashMap<>();

	public IndexedEntry() {
	}

	EntryGroup getGroup() {
		return group;
	}
}
