// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant7 extends NodeBase {

	public NodeVariant7() {
	}
}
