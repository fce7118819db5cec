// skeleton: generated from its callers; fill in every body marked unwritten.

public class DefinitionEntry extends Node {

	DefinitionEntry() {
	}

	DefinitionEntry(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8) {
		throw new UnsupportedOperationException("unwritten: DefinitionEntry.DefinitionEntry");
	}
}
