public class LookupNode {

	public LookupNode() {
	}

	Definition getDefinition(int field, int unused) {
		throw new UnsupportedOperationException("not in the first commit: LookupNode.getDefinition");
	}

	int getIntValue(int field, int subIndex, int unused) {
		throw new UnsupportedOperationException("not in the first commit: LookupNode.getIntValue");
	}
}
