/** One entry of a definition file (IntHashTable.loadDefinition): a type byte and eight unsigned shorts. */
public class DefinitionEntry extends Node {
	int type;
	int[] values;

	DefinitionEntry() {
	}

	DefinitionEntry(int type, int value0, int value1, int value2, int value3, int value4, int value5, int value6, int value7) {
		this.type = type;
		// Always eight values, indexes 0 to 7 in read order.
		this.values = new int[] { value0, value1, value2, value3, value4, value5, value6, value7 };
	}
}
