// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant20 extends NodeBase {

	public NodeVariant20() {
	}
}
