/**
 * A font of a VersionX toolkit: each of the 256 glyph frames is a sprite of white pixels whose
 * alpha is the frame's, its offsets inside the frame box as its padding; a glyph is drawn as that
 * sprite tinted by the text colour and blended by its alpha.
 */
public class VersionXFont extends FontToolkit {
	/**
	 * Indexed by the low byte of a character; one sprite for each of the 256 glyph frames.
	 */
	VersionXSprite[] glyphSprites = new VersionXSprite[256];

	VersionXFont(VersionXToolkit toolkit, FontSpecification fontSpecification, Sprite[] glyphs) {
		super(toolkit, fontSpecification);
		for (int character = 0; character < 256; character++) {
			Sprite glyph = glyphs[character];
			int[] pixels = glyph.argb(false);
			for (int index = 0; index < pixels.length; index++) {
				// Setting red, green and blue to white keeps only the frame's alpha, so drawing
				// with effect 0 tinted by the text colour gives that colour at the glyph's alpha.
				pixels[index] |= 0xffffff;
			}
			glyphSprites[character] = new VersionXSprite(toolkit, pixels, glyph.getWidth(), glyph.getHeight());
			// Only left and top padding, the glyph's offsets, so the padded box runs from the
			// frame's corner to the glyph's far edge.
			glyphSprites[character].setPadding(glyph.getOffsetX(), glyph.getOffsetY(), 0, 0);
		}
	}

	/**
	 * (x, y) is the top-left of the glyph's frame box; the glyph sits at its offsets inside it.
	 */
	@Override
	void UA(char character, int x, int y, int colour, boolean isShadow) {
		// & 0xff keeps the index inside the 256 sprites: a char of 0x141 draws glyph 0x41. Effect
		// 0 applies the colour and blend mode 1 blends by alpha.
		glyphSprites[character & 0xff].drawSimple(x, y, 0, colour, 1);
	}

	/**
	 * As UA, only where the mask, its top left at (maskX, maskY), has rows.
	 */
	@Override
	void drawGlyphWithSource(char character, int x, int y, int colour, boolean isShadow, TextureBinding textureBinding, int maskX, int maskY) {
		// The colour goes to the glyph as effect 0, so a masked glyph is tinted as in UA.
		glyphSprites[character & 0xff].drawTextured(x, y, textureBinding, maskX, maskY, 0, colour);
	}
}
