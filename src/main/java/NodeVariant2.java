// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant2 extends NodeBase {

	public NodeVariant2() {
	}
}
