/**
 * A node's fields by index: each has a definition (its type, 0 for ints) and its values, read by
 * sub-index.
 */
public class LookupNode {
	Definition[] definitions = new Definition[0];
	/** The int values of each field, by sub-index; null for a field that holds none. */
	int[][] intValues = new int[0][];

	public LookupNode() {
	}

	Definition getDefinition(int field, int unused) {
		// The arrays start empty, so any field not yet added throws
		// ArrayIndexOutOfBoundsException.
		return definitions[field];
	}

	int getIntValue(int field, int subIndex, int unused) {
		// A field whose values are null throws NullPointerException here.
		return intValues[field][subIndex];
	}
}
