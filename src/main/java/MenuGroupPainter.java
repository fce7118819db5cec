/**
 * One row of the collapsed mini menu that stands for a group of entries on one target.
 */
public class MenuGroupPainter {

	public MenuGroupPainter() {
	}

	/** Draws the group's target and " >" as MenuItemPainter.paint draws an entry. */
	static void paint(int mouseX, int mouseY, int boxX, int boxY, int boxWidth, int boxHeight, int rowY, MenuGroupNode group, FontToolkit font, FontSpecification metrics, int shadow, int hoverColour, int unused) {
		// boxY, boxHeight, metrics and the group's entries are not read; only the label and the
		// hover test count.
		MenuItemPainter.drawRow(mouseX, mouseY, boxX, boxWidth, rowY, MovementUtil.buildMenuLabel(group), font, shadow, hoverColour);
	}
}
