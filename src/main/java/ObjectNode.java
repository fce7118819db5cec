// skeleton: generated from its callers; fill in every body marked unwritten.

public class ObjectNode extends Node {
	static FontMetrics2 font12;
	Object getNpc;

	ObjectNode() {
	}

	ObjectNode(Object p0) {
		throw new UnsupportedOperationException("unwritten: ObjectNode.ObjectNode");
	}
}
