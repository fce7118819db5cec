public class LookupNodeList {

	public LookupNodeList() {
	}

	LookupNode getNode(int nodeId, int unused) {
		throw new UnsupportedOperationException("not in the first commit: LookupNodeList.getNode");
	}
}
