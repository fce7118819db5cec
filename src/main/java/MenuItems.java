// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuItems {

	public MenuItems() {
	}

	static void clearMenuItems(int p0) {
		throw new UnsupportedOperationException("unwritten: MenuItems.clearMenuItems");
	}

	Node_ElementArea first() {
		throw new UnsupportedOperationException("unwritten: MenuItems.first");
	}

	MenuItemNode head() {
		throw new UnsupportedOperationException("unwritten: MenuItems.head");
	}

	MenuItemNode next(int p0) {
		throw new UnsupportedOperationException("unwritten: MenuItems.next");
	}
}
