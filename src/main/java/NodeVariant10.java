// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant10 extends NodeBase {

	public NodeVariant10() {
	}
}
