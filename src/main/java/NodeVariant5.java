// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant5 extends NodeBase {

	public NodeVariant5() {
	}
}
