/** The width of the open submenu of the collapsed mini menu (SpriteLoader.layoutMenu). */
public class SubMenuWidthHolder {
	/**
	 * This is one static value, paired with SubMenuAnchor's left edge to give the submenu's box.
	 */
	static int getSubMenuWidth;

	public SubMenuWidthHolder() {
	}
}
