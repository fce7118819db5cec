// skeleton: generated from its callers; fill in every body marked unwritten.

public class ItemStoreNode {
	static BASTypeList itemStore;

	public ItemStoreNode() {
	}
}
