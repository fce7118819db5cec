// skeleton: generated from its callers; fill in every body marked unwritten.

public class NodeSub_Entry {
	int type;
	int value;

	public NodeSub_Entry() {
	}

	void markDirty(byte p0) {
		throw new UnsupportedOperationException("unwritten: NodeSub_Entry.markDirty");
	}
}
