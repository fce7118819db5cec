// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypedEntry {
	int param;
	int type;

	public TypedEntry() {
	}

	void initialise(byte p0) {
		throw new UnsupportedOperationException("unwritten: TypedEntry.initialise");
	}
}
