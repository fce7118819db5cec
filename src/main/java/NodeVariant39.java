// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant39 extends NodeBase {

	public NodeVariant39() {
	}
}
