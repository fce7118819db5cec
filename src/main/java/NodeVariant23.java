// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant23 extends NodeBase {

	public NodeVariant23() {
	}
}
