// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant33 extends NodeBase {

	public NodeVariant33() {
	}
}
