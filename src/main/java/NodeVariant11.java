// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant11 extends NodeBase {

	public NodeVariant11() {
	}
}
