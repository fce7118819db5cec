// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant26 extends NodeBase {

	public NodeVariant26() {
	}
}
