// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypedKeyNode extends Node {
	static NodeHashTable table;
	int type;
	int value;
	String text;

	TypedKeyNode() {
	}

	TypedKeyNode(int type, long key) {
		this.uid = (long) type << 56 | key;
	}

	void submit() {
		throw new UnsupportedOperationException("unwritten: TypedKeyNode.submit");
	}
}
