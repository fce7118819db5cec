// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant28 extends NodeBase {

	public NodeVariant28() {
	}
}
