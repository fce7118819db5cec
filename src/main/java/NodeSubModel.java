// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSubModel {

	public NodeSubModel() {
	}
}
