public class PaletteRenderer {

	public PaletteRenderer() {
	}

	/**
	 * The colours of one hue (its low 6 bits) over the component's rectangle at (x, y): the 8
	 * saturations across, the 128 lightnesses down from the lightest; beside the hue strip
	 * (CameraScriptOps.drawHslGradient) it makes a colour picker.
	 */
	static void drawPalette(Toolkit toolkit, int x, int y, Component component, int hue, int unused) {
		int width = component.getHorizontalScrollbarThumbSize;
		int height = component.getVerticalScrollbarThumbSize;
		for (int saturation = 0; saturation < 8; saturation++) {
			for (int lightness = 127; lightness >= 0; lightness--) {
				// The index packs hue into bits 10..15, saturation into 7..9 and lightness into
				// 0..6.
				int colour = HslTable.HSL_TABLE[(hue & 63) << 10 | saturation << 7 | lightness];
				int left = x + (saturation * width >> 3);
				int top = y + ((127 - lightness) * height >> 7);
				// The extra pixel covers rounding gaps: with height 200, rows start 1 or 2 pixels
				// apart and each is 2 tall.
				toolkit.B(left, top, (width >> 3) + 1, (height >> 7) + 1, colour, 0);
			}
		}
	}
}
