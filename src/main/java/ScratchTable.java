// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScratchTable {

	public ScratchTable() {
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: ScratchTable.clear");
	}
}
