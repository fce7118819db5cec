// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant9 extends NodeBase {

	public NodeVariant9() {
	}
}
