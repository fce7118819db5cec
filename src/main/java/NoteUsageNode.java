// skeleton: generated from its callers; fill in every body marked unwritten.

public class NoteUsageNode extends Node {
	int[] noteFlags;

	NoteUsageNode() {
	}

	NoteUsageNode(byte[] p0) {
		throw new UnsupportedOperationException("unwritten: NoteUsageNode.NoteUsageNode");
	}
}
