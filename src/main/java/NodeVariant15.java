// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant15 extends NodeBase {

	public NodeVariant15() {
	}
}
