/**
 * Holds one shared static HashTable; it has no code of its own.
 */
public class LookupTableHolder {
	static HashTable hashTable;

	public LookupTableHolder() {
	}
}
