// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeVariant4 extends NodeBase {

	public NodeVariant4() {
	}
}
