// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant32 extends NodeBase {

	public NodeVariant32() {
	}
}
