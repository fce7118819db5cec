/**
 * Opening the mini menu.
 */
public class MenuOpener {

	public MenuOpener() {
	}

	/**
	 * Opens the menu at the pointer: wide enough for its title and its longest row (an entry, or a
	 * group's target when the menu is collapsed) and 4 pixels either side, a row per entry (or
	 * group) under the title, centred on mouseX with its top at mouseY, kept on the canvas.
	 */
	static void openMenu(int mouseX, int mouseY, byte unused) {
		FontSpecification font = ItemContainerNode.chooseFont(0);
		int width = font.getTextWidth(LocalizedString.MENU_TITLE.get(LanguageSettings.getLanguage));
		if (CameraState.isMenuCollapsed) {
			for (MenuGroupNode group = (MenuGroupNode) CameraState.getCollapsedMenuItems.first(); group != null; group = (MenuGroupNode) CameraState.getCollapsedMenuItems.next()) {
				width = Math.max(width, font.getTextWidth(MovementUtil.buildMenuLabel(group)));
			}
		} else {
			for (MenuItemNode item = (MenuItemNode) CameraState.getMenuItems.first(); item != null; item = (MenuItemNode) CameraState.getMenuItems.next(0)) {
				width = Math.max(width, MenuItemMeasurer.measureWidth(item, font, (byte) 0));
			}
		}
		// 4 pixels of margin either side of the widest text.
		width += 8;
		int rows = CameraState.isMenuCollapsed ? CameraState.menuGroupCount : CameraState.menuItemCount;
		// Title and frame take 22 pixels, or 26 with font metrics. Example: 5 rows of 15 give 97.
		int height = rows * CameraState.getMenuItemHeight + (CameraState.useFontMetrics ? 26 : 22);
		// Centred, then pulled left to fit the canvas, then clamped at 0; a menu wider than the
		// canvas starts at its left edge.
		int x = Math.max(0, Math.min(mouseX - width / 2, GameShell.getCanvasWidth - width));
		int y = Math.max(0, Math.min(mouseY, GameShell.getCanvasHeight - height));
		CameraState.getMenuX = x;
		SkyboxTypeList.getMenuY = y;
		MenuWidthHolder.getMenuWidth = width;
		MenuHeightHolder.getMenuHeight = height;
		CameraState.isMenuOpen = true;
		// Called only after the menu's position and size are stored.
		ZoneProt.markComponentsInArea(x, y, width, height, 0);
	}
}
