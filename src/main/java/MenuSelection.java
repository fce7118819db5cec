// skeleton: generated from its callers; fill in every body marked unwritten.

public class MenuSelection {
	static MenuItemNode topMenuItem;

	public MenuSelection() {
	}
}
