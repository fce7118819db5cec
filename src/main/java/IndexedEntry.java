public class IndexedEntry {
	int count;
	String detail;
	int entryId;
	int flags;
	String label;

	public IndexedEntry() {
	}

	EntryGroup getGroup() {
		throw new UnsupportedOperationException("not in the first commit: IndexedEntry.getGroup"
);
	}
}
