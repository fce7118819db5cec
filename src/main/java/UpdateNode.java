// skeleton: generated from its callers; fill in every body marked unwritten.

public class UpdateNode {
	int type;

	public UpdateNode() {
	}

	void enqueue(byte p0) {
		throw new UnsupportedOperationException("unwritten: UpdateNode.enqueue");
	}
}
