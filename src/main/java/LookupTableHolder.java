// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookupTableHolder {
	static HashTable hashTable;

	public LookupTableHolder() {
	}
}
