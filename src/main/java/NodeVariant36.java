// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant36 extends NodeBase {

	public NodeVariant36() {
	}
}
