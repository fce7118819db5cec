// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant29 extends NodeBase {

	public NodeVariant29() {
	}
}
