/**
 * The box of the open mini menu or of its submenu.
 */
public class MenuBoxPainter {

	public MenuBoxPainter() {
	}

	/**
	 * A box of width x height at (x, y) in colour (its frame and title bar colour) with the title
	 * strip (16 pixels, under the 1-pixel frame) filled and the rows' area outlined in innerColour;
	 * colours are 0xAARRGGBB.
	 */
	static void paint(Toolkit toolkit, int x, int y, int width, int height, int colour, int innerColour) {
		toolkit.fillRectangle(x, y, width, height, colour);
		// The strip starts inside the 1-pixel frame. The outline starts at y + 18, leaving one
		// line of colour under the strip. height - 19 is 1 frame + 16 strip + 1 line + 1 frame.
		toolkit.fillRectangle(x + 1, y + 1, width - 2, 16, innerColour);
		toolkit.drawRectangle(x + 1, y + 18, width - 2, height - 19, innerColour, 1);
	}
}
