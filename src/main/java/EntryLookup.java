/**
 * Resolves one ActionType for a given varp entry id.
 */
public interface EntryLookup {

	ActionType lookupEntry(int varpEntryId);

	static IndexedEntry get(int id, int dummy) {
		throw new UnsupportedOperationException("not in the first commit: EntryLookup.get");
	}

}
