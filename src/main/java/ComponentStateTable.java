// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentStateTable {

	public ComponentStateTable() {
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: ComponentStateTable.clear");
	}
}
