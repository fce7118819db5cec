// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant8Sub1 extends NodeBase {

	public NodeVariant8Sub1() {
	}
}
