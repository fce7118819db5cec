// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant6 extends NodeBase {

	public NodeVariant6() {
	}
}
