// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant31 extends NodeBase {

	public NodeVariant31() {
	}
}
