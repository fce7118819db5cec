// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant35 extends NodeBase {

	public NodeVariant35() {
	}
}
