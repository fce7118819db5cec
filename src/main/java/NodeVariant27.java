// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant27 extends NodeBase {

	public NodeVariant27() {
	}
}
