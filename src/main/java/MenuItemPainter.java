/**
 * One row of the open mini menu.
 */
public class MenuItemPainter {

	/** The colour (0xAARRGGBB) of an entry's text where its own colour tags don't say. */
	static final int TEXT_COLOUR = 0xffffffff;

	public MenuItemPainter() {
	}

	/**
	 * Draws the entry's text 3 pixels in from the box's left edge on the baseline rowY, in
	 * hoverColour while the pointer is on the row (the rows PlayerList.processMenuInput takes a
	 * click on: 13 above to 3 below the baseline, within the box's width).
	 */
	static void paint(int mouseX, int mouseY, int boxX, int boxY, int boxWidth, int boxHeight, int rowY, MenuItemNode item, FontToolkit font, FontSpecification metrics, int shadow, int hoverColour, byte unused) {
		drawRow(mouseX, mouseY, boxX, boxWidth, rowY, MenuTextBuilder.buildMenuText(item, 0), font, shadow, hoverColour);
	}

	/** A row's text, hovered or not (as paint). */
	static void drawRow(int mouseX, int mouseY, int boxX, int boxWidth, int rowY, String text, FontToolkit font, int shadow, int hoverColour) {
		// Strict comparisons: the box's edge columns and the row's boundary lines are off the row.
		// Example: rowY 50 hovers for y 38 to 52.
		boolean hovered = mouseX > boxX && mouseX < boxX + boxWidth && mouseY > rowY - 13 && mouseY < rowY + 3;
		// Rows start 3 pixels in; hoverColour replaces the white only while hovered.
		font.drawText(text, boxX + 3, rowY, hovered ? hoverColour : TEXT_COLOUR, shadow, (byte) 0);
	}
}
