// skeleton: generated from its callers; fill in every body marked unwritten.

public class TypedKeyNode extends ScheduledNode {
	static NodeHashTable table;
	long uid;

	TypedKeyNode() {
	}

	TypedKeyNode(int p0, long p1) {
		throw new UnsupportedOperationException("unwritten: TypedKeyNode.TypedKeyNode");
	}
}
