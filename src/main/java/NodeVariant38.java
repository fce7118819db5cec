// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant38 extends NodeBase {

	public NodeVariant38() {
	}
}
