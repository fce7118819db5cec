public class TypeGroup {

	public TypeGroup() {
	}

	TypeGroupEntry getEntry(int entry, int unused) {
		throw new UnsupportedOperationException("not in the first commit: TypeGroup.getEntry");
	}
}
