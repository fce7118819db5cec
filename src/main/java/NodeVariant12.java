// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant12 extends NodeBase {

	public NodeVariant12() {
	}
}
