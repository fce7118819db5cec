// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuItemMeasurer {

	public MenuItemMeasurer() {
	}

	static int measureWidth(MenuItemNode p0, FontSpecification p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: MenuItemMeasurer.measureWidth");
	}
}
