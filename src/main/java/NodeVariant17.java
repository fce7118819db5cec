// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant17 extends NodeBase {

	public NodeVariant17() {
	}
}
