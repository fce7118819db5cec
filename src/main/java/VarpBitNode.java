// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarpBitNode {
	int mode;

	public VarpBitNode() {
	}

	void finalizeNode(int p0) {
		throw new UnsupportedOperationException("unwritten: VarpBitNode.finalizeNode");
	}

	void readEntry(int p0, Packet p1, int p2) {
		throw new UnsupportedOperationException("unwritten: VarpBitNode.readEntry");
	}
}
