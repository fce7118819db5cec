// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentEventTable {

	public ComponentEventTable() {
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: ComponentEventTable.clear");
	}
}
