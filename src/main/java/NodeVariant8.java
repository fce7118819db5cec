// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant8 extends NodeBase {

	public NodeVariant8() {
	}
}
