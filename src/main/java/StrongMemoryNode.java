// skeleton: generated from its callers; fill in every body marked unwritten.

public class StrongMemoryNode extends Node {
	long quid;

	StrongMemoryNode() {
	}

	StrongMemoryNode(Object p0, int p1) {
		throw new UnsupportedOperationException("unwritten: StrongMemoryNode.StrongMemoryNode");
	}
}
