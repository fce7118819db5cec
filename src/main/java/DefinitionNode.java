// skeleton: generated from its callers; fill in every body marked unwritten.

public class DefinitionNode {
	NodeDeque entries;

	DefinitionNode() {
	}

	DefinitionNode(int p0, String p1, String p2, int p3, int p4, boolean p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: DefinitionNode.DefinitionNode");
	}

	void decode(Packet p0, int p1) {
		throw new UnsupportedOperationException("unwritten: DefinitionNode.decode");
	}

	void init(int p0) {
		throw new UnsupportedOperationException("unwritten: DefinitionNode.init");
	}

	void postDecode(int p0) {
		throw new UnsupportedOperationException("unwritten: DefinitionNode.postDecode");
	}
}
