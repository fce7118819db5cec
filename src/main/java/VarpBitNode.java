public class VarpBitNode {
	int mode;

	public VarpBitNode() {
	}

	/** Runs once the entries are read (ModeFlag2.readNodeConfig); a node that derives nothing from them does nothing. */
	void finalizeNode(int unused) {
	}

	void readEntry(int type, Packet stream, int unused) {
		throw new UnsupportedOperationException("not in the first commit: VarpBitNode.readEntry");
	}
}
