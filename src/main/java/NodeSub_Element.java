// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSub_Element {

	public NodeSub_Element() {
	}
}
