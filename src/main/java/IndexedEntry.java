// skeleton: generated from its callers; fill in every body marked unwritten.

public class IndexedEntry {
	int count;
	String detail;
	int entryId;
	int flags;
	String label;

	public IndexedEntry() {
	}

	EntryGroup getGroup() {
		throw new UnsupportedOperationException("unwritten: IndexedEntry.getGroup");
	}
}
