// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSub_Ground {

	public NodeSub_Ground() {
	}

	static int sampleHeight(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: NodeSub_Ground.sampleHeight");
	}
}
