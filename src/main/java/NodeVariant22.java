// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant22 extends NodeBase {

	public NodeVariant22() {
	}
}
