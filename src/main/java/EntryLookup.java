/**
 * Resolves one ActionType for a given varp entry id.
 */
public interface EntryLookup {

	ActionType lookupEntry(int varpEntryId);

}
