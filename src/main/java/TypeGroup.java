// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypeGroup {

	public TypeGroup() {
	}

	TypeGroupEntry getEntry(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: TypeGroup.getEntry");
	}
}
