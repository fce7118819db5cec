// skeleton: generated from its callers; fill in every body marked unwritten.

public class ItemListNode {
	static BASTypeList itemTypes;

	public ItemListNode() {
	}
}
