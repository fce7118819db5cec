/** The width of the open mini menu (MenuOpener.openMenu). */
public class MenuWidthHolder {
	/**
	 * Includes the 8 pixels of margin openMenu adds to the widest text.
	 */
	static int getMenuWidth;

	public MenuWidthHolder() {
	}
}
