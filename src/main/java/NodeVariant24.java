// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant24 extends NodeBase {

	public NodeVariant24() {
	}
}
