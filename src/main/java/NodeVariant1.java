// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant1 extends NodeBase {

	public NodeVariant1() {
	}
}
