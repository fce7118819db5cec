/** The mini menu's top entry (PlayerList.processMenuInput). */
public class MenuSelection {
	/**
	 * One static slot, shared by every caller.
	 */
	static MenuItemNode topMenuItem;

	public MenuSelection() {
	}
}
