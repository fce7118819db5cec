/** The left edge of the open submenu of the collapsed mini menu (SpriteLoader.layoutMenu). */
public class SubMenuAnchor {
	/**
	 * This is one static value for the whole client, so it holds only one submenu's edge.
	 */
	static int getSubMenuX;

	public SubMenuAnchor() {
	}
}
