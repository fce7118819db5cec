// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant18 extends NodeBase {

	public NodeVariant18() {
	}
}
