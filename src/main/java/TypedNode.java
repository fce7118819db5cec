// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypedNode {
	int type;

	public TypedNode() {
	}

	void register(byte p0) {
		throw new UnsupportedOperationException("unwritten: TypedNode.register");
	}

	void reset(byte p0) {
		throw new UnsupportedOperationException("unwritten: TypedNode.reset");
	}
}
