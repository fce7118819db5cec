public class VarpBitNode {
	int mode;

	public VarpBitNode() {
	}

	void finalizeNode(int unused) {
		throw new UnsupportedOperationException("not in the first commit: VarpBitNode.finalizeNode");
	}

	void readEntry(int type, Packet stream, int unused) {
		throw new UnsupportedOperationException("not in the first commit: VarpBitNode.readEntry");
	}
}
