// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant13 extends NodeBase {

	public NodeVariant13() {
	}
}
