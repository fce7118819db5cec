// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookupNode {

	public LookupNode() {
	}

	Definition getDefinition(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LookupNode.getDefinition");
	}

	int getIntValue(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: LookupNode.getIntValue");
	}
}
