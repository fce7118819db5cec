// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant16 extends NodeBase {

	public NodeVariant16() {
	}
}
