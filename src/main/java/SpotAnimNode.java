// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpotAnimNode extends Node {
	SpotAnimEntity spotAnim;

	SpotAnimNode() {
	}

	SpotAnimNode(SpotAnimEntity p0) {
		throw new UnsupportedOperationException("unwritten: SpotAnimNode.SpotAnimNode");
	}
}
