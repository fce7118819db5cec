// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant19 extends NodeBase {

	public NodeVariant19() {
	}
}
