// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookupEntryNode extends Node {
	int key;
	int offsetX;
	int offsetY;

	public LookupEntryNode() {
	}
}
