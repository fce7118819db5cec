// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptLookup {
	static HashTable hashTable;

	public ScriptLookup() {
	}
}
