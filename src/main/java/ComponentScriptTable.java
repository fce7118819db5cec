// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentScriptTable {

	public ComponentScriptTable() {
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: ComponentScriptTable.clear");
	}
}
