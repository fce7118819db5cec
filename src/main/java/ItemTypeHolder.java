// skeleton: generated from its callers; fill in every body marked unwritten.

public class ItemTypeHolder {
	static BASTypeList itemTypeList;

	public ItemTypeHolder() {
	}
}
