/**
 * Static scratch arrays and a hash table shared program-wide, plus two opcode handlers that throw
 * UnsupportedOperationException on every call.
 */
public class ScratchBuffers {
	static int[] coords;
	static int[] scratchInts;
	/**
	 * Built once when the class loads; the three arrays stay null until assigned.
	 */
	static HashTable scratchTable = new HashTable(16);
	static int[] tileCoordinates;

	public ScratchBuffers() {
	}

	static int handleOpcode320(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScratchBuffers.handleOpcode320");
	}

	static int handleOpcode455(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScratchBuffers.handleOpcode455");
	}
}
