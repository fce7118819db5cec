public class LookupNodeList {
	/** The nodes by id. */
	LookupNode[] nodes = new LookupNode[0];

	public LookupNodeList() {
	}

	LookupNode getNode(int nodeId, int unused) {
		// An id outside nodes throws; the array starts empty.
		return nodes[nodeId];
	}
}
