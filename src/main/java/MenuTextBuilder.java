// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuTextBuilder {

	public MenuTextBuilder() {
	}

	static String buildMenuText(MenuItemNode p0, int p1) {
		throw new UnsupportedOperationException("unwritten: MenuTextBuilder.buildMenuText");
	}
}
