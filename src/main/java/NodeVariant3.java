// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant3 extends NodeBase {

	public NodeVariant3() {
	}
}
