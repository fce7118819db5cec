// skeleton: generated from its callers; fill in every body marked unwritten.

public class IndexArrayNode {

	public IndexArrayNode() {
	}

	static IndexArray readIndexArray(Packet p0) {
		throw new UnsupportedOperationException("unwritten: IndexArrayNode.readIndexArray");
	}
}
