// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSub_Slot {

	public NodeSub_Slot() {
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: NodeSub_Slot.clear");
	}
}
