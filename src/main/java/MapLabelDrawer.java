public class MapLabelDrawer implements ValueMapping {
	/** How a sky's texture is laid out (SkyboxType opcode 4, by id): tiled both ways. */
	static MapLabelDrawer DEFAULT_DRAWER = new MapLabelDrawer(0);
	/** Tiled along a row only, the sky's edge colours filling above and below (RenderLayer.drawLayer). */
	static MapLabelDrawer HORIZONTAL = new MapLabelDrawer(1);
	int id;

	public MapLabelDrawer() {
	}

	MapLabelDrawer(int id) {
		this.id = id;
	}

	/**
	 * The value is the id: 0 for DEFAULT_DRAWER and 1 for HORIZONTAL.
	 */
	public int mapValue(int unused) {
		return id;
	}

	/**
	 * Draws a map element's label (ScriptOpcodes.drawMapElementIfVisible): its box, labelWidth plus
	 * 5 pixels on each side and its lines' height plus 3, in the type's background and border colours
	 * (0: none), then its lines (LookupTableSub.lines, split as measured) centred on centreX, the
	 * first line's top at top, in the type's text colour and the font's size.
	 */
	static void drawLabel(Toolkit toolkit, MapElementNode node, MELType type, int lineCount, int centreX, int top, int labelWidth, FontMetrics2 font, byte unused) {
		// The box starts 5 pixels left of the text and is labelWidth + 10 wide. For example,
		// centreX 100 with labelWidth 40 gives x 75 and width 50.
		int boxX = centreX - labelWidth / 2 - 5;
		// For example, 2 lines of 12 pixels give a box 27 high.
		int boxHeight = font.getLineHeight() * lineCount + 3;
		// Colour 0 means none, so a fully transparent black can't be asked for. The fill comes
		// before the outline so the border stays on top.
		if (type.backgroundColor != 0) {
			toolkit.fillRectangle(boxX, top, labelWidth + 10, boxHeight, type.backgroundColor);
		}
		if (type.borderColor != 0) {
			toolkit.drawRectOutline(boxX, top, labelWidth + 10, boxHeight, type.borderColor);
		}
		for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
			String line = LookupTableSub.lines[lineIndex];
			if (lineIndex < lineCount - 1) {
				// Every line but the last has its last 4 characters dropped, so each of those
				// lines must be at least 4 long.
				line = line.substring(0, line.length() - 4);
			}
			SpriteToolkit text = renderLine(toolkit, line, font, type.textColor);
			// Each line is centred by its trimmed width, and lines stack one font line height
			// apart.
			text.draw(centreX - font.getStringWidth(line) / 2, top + lineIndex * font.getLineHeight());
		}
	}

	/**
	 * A line of text in the font (its AWT font, not smoothed) and colour (0xRRGGBB) as a sprite of
	 * the toolkit, one line high, its unlit pixels empty.
	 */
	static SpriteToolkit renderLine(Toolkit toolkit, String line, FontMetrics2 font, int colour) {
		// At least 1 pixel each way, since BufferedImage rejects a size of 0; an empty line still
		// gives a sprite.
		int width = Math.max(1, font.getStringWidth(line));
		int height = Math.max(1, font.getLineHeight());
		java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics2D graphics = image.createGraphics();
		graphics.setFont(font.metrics.getFont());
		// White is only used to get the glyphs' coverage in alpha; the real colour is set per
		// pixel below.
		graphics.setColor(java.awt.Color.WHITE);
		// y is the baseline, so the ascent puts the glyphs' tops at the image's top.
		graphics.drawString(line, 0, font.getAscent());
		graphics.dispose();
		// createRenderSprite leaves a pixel of 0 empty, so black text is drawn as 0x000001.
		int ink = (colour & 0xffffff) == 0 ? 1 : colour & 0xffffff;
		int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
		for (int index = 0; index < pixels.length; index++) {
			// Alpha of 128 or more counts as ink, so no antialiasing is kept; >>> reads the alpha
			// unsigned.
			pixels[index] = pixels[index] >>> 24 >= 128 ? ink : 0;
		}
		return toolkit.createRenderSprite(pixels, 0, width, width, height);
	}

	/**
	 * The characters of codes 128..159 in the Windows-1252 character set, in code order; 0 marks
	 * the codes it leaves unused.
	 */
	static final char[] CP1252_HIGH_CHARACTERS = { '\u20ac', 0, '\u201a', '\u0192', '\u201e', '\u2026', '\u2020', '\u2021', '\u02c6',
			'\u2030', '\u0160', '\u2039', '\u0152', 0, '\u017d', 0, 0, '\u2018', '\u2019', '\u201c', '\u201d', '\u2022', '\u2013',
			'\u2014', '\u02dc', '\u2122', '\u0161', '\u203a', '\u0153', 0, '\u017e', '\u0178' };

	/**
	 * The Windows-1252 code (0..255) of a character, the code the fonts index their glyphs by;
	 * '?' for a character the set lacks.
	 */
	static int encodeChar(char character, byte unused) {
		// These codes are the same in Windows-1252 and Unicode, so they pass through as they are.
		if (character < 128 || character >= 160 && character <= 255) {
			return character;
		}
		// A 0 entry never matches here, since char 0 is below 128 and was returned above.
		for (int index = 0; index < CP1252_HIGH_CHARACTERS.length; index++) {
			if (CP1252_HIGH_CHARACTERS[index] == character) {
				return 128 + index;
			}
		}
		return '?';
	}

	static int handleOpcode319(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: MapLabelDrawer.handleOpcode319");
	}

	static int handleOpcode603(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MapLabelDrawer.handleOpcode603");
	}

	static int handleOpcode794(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: MapLabelDrawer.handleOpcode794");
	}
}
