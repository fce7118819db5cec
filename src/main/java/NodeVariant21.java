// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant21 extends NodeBase {

	public NodeVariant21() {
	}
}
