// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuItemOrdering {

	public MenuItemOrdering() {
	}

	static void insertItem(MenuItemNode p0, MenuItemNode p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: MenuItemOrdering.insertItem");
	}
}
