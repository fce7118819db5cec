/**
 * Wraps a byte array as a queue node. Also carries a script op that pops an id and pushes 1 if
 * ScriptLookup's hash table holds a node for it, else 0, including when no table exists.
 */
public class ByteArrayNode extends QueueNode {
	
	byte[] data;
	
	static int counter;
	
	static void opContainsKey(ScriptState scriptState) {
		int id = scriptState.intStack[--scriptState.intOffset];
		if (ScriptLookup.hashTable != null) {
			Node node = ScriptLookup.hashTable.get(id);
			scriptState.intStack[++scriptState.intOffset - 1] = node != null ? 1 : 0;
		} else {
			scriptState.intStack[++scriptState.intOffset - 1] = 0;
		}
	}
	
	ByteArrayNode(byte[] data) {
		this.data = data;
	}
}
