/**
 * Holds a single static HashTable, shared by the whole class, with no other state.
 */
public class ScriptLookup {
	static HashTable hashTable;

	public ScriptLookup() {
	}
}
