// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuActionHandler {

	public MenuActionHandler() {
	}

	static void handleMenuAction(MenuItemNode p0, int p1, int p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: MenuActionHandler.handleMenuAction");
	}
}
