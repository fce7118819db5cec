// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant37 extends NodeBase {

	public NodeVariant37() {
	}
}
