// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeBase extends VarpBitNode {

	public NodeBase() {
	}
}
