/**
 * The room a mini menu entry takes.
 */
public class MenuItemMeasurer {

	public MenuItemMeasurer() {
	}

	/** The width in pixels of the entry's text in the font. */
	static int measureWidth(MenuItemNode item, FontSpecification font, byte unused) {
		// The same text MenuItemPainter draws, so the widest entry fits the box.
		return font.getTextWidth(MenuTextBuilder.buildMenuText(item, 0));
	}
}
