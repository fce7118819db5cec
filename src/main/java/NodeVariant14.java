// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant14 extends NodeBase {

	public NodeVariant14() {
	}
}
