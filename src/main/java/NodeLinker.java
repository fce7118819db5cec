// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeLinker {

	public NodeLinker() {
	}

	static void process(QueuedNode p0, boolean p1, int p2) {
		throw new UnsupportedOperationException("unwritten: NodeLinker.process");
	}
}
