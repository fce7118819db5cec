// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant30 extends NodeBase {

	public NodeVariant30() {
	}
}
