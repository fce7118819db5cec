// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpotAnimNode extends Node {
	Entity entity;
	AppletLifecycle spotAnim;

	SpotAnimNode() {
	}

	SpotAnimNode(SpotAnimEntity p0) {
		throw new UnsupportedOperationException("unwritten: SpotAnimNode.SpotAnimNode");
	}

	void unlink() {
		throw new UnsupportedOperationException("unwritten: SpotAnimNode.unlink");
	}
}
