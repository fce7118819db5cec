// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class ReferenceNode {

	ReferenceNode() {
	}

	ReferenceNode(ReferencePolicy p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ReferenceNode.ReferenceNode");
	}

	abstract Object getPayload();

	abstract boolean isReady();
}
