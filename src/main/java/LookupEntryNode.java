// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookupEntryNode {
	int key;
	int offsetX;
	int offsetY;

	public LookupEntryNode() {
	}
}
