// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuItems {

	public MenuItems() {
	}

	static void clearMenuItems(int p0) {
		throw new UnsupportedOperationException("unwritten: MenuItems.clearMenuItems");
	}
}
