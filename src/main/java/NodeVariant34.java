// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant34 extends NodeBase {

	public NodeVariant34() {
	}
}
