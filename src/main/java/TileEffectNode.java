// skeleton: generated from its callers; fill in every body marked unwritten.

public class TileEffectNode extends ChainedNode {
	int indexC;
	int offsetB;
	static ChainedList primaryNodes;
	static ChainedList secondaryNodes;

	public TileEffectNode() {
	}

	void unlink() {
		throw new UnsupportedOperationException("unwritten: TileEffectNode.unlink");
	}
}
