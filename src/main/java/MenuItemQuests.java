// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuItemQuests {

	public MenuItemQuests() {
	}

	static int[] getMenuItemQuests(MenuItemNode p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: MenuItemQuests.getMenuItemQuests");
	}
}
