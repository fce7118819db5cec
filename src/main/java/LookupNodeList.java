// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookupNodeList {

	public LookupNodeList() {
	}

	LookupNode getNode(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LookupNodeList.getNode");
	}
}
