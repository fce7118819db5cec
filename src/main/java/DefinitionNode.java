public class DefinitionNode {
	NodeDeque entries;
	int id;
	String name;
	String description;
	int firstValue;
	int secondValue;
	boolean enabled;
	int firstByte;
	int secondByte;

	DefinitionNode() {
	}

	/** A definition read field by field from its file (IntHashTable.loadDefinition); its entries follow. */
	DefinitionNode(int id, String name, String description, int firstValue, int secondValue, boolean enabled, int firstByte, int secondByte) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.enabled = enabled;
		this.firstByte = firstByte;
		this.secondByte = secondByte;
		this.entries = new NodeDeque();
	}

	void decode(Packet packet, int unused) {
		throw new UnsupportedOperationException("not in the first commit: DefinitionNode.decode");
	}

	void init(int unused) {
		throw new UnsupportedOperationException("not in the first commit: DefinitionNode.init");
	}

	void postDecode(int unused) {
		throw new UnsupportedOperationException("not in the first commit: DefinitionNode.postDecode");
	}
}
