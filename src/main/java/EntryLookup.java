/**
 * Resolves one ActionType for a given varp entry id.
 */
public interface EntryLookup {

	ActionType lookupEntry(int varpEntryId);

	/** The indexed entry of an id (IndexedEntry.entries), or null where there is none. */
	static IndexedEntry get(int id, int dummy) {
		return IndexedEntry.entries.get(id);
	}

}
