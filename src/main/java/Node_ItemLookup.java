// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_ItemLookup {
	static BASTypeList itemTypeList;

	public Node_ItemLookup() {
	}
}
