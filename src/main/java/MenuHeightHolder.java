/** The height of the open mini menu (MenuOpener.openMenu). */
public class MenuHeightHolder {
	/**
	 * Set with MenuWidthHolder.getMenuWidth each time the menu opens, title included.
	 */
	static int getMenuHeight;

	public MenuHeightHolder() {
	}
}
