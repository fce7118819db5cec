// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant25 extends NodeBase {

	public NodeVariant25() {
	}
}
