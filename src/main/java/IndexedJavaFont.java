/**
 * A font of the Java renderer. Each of the 256 glyph frames is kept as one coverage byte per pixel
 * (its alpha: 0 where the frame is transparent), and a glyph is drawn by blending the text colour
 * over the buffer at the coverage times the colour's alpha.
 */
public class IndexedJavaFont extends FontToolkit {
	static int fontIndex;
	JavaToolkit javaToolkit;
	byte[][] glyphCoverage;
	int[] glyphWidths;
	int[] glyphHeights;
	int[] glyphOffsetsX;
	int[] glyphOffsetsY;

	IndexedJavaFont(JavaToolkit toolkit, FontSpecification fontSpecification, Sprite[] glyphs) {
		super(toolkit, fontSpecification);
		this.javaToolkit = toolkit;
		glyphCoverage = new byte[256][];
		glyphWidths = new int[256];
		glyphHeights = new int[256];
		glyphOffsetsX = new int[256];
		glyphOffsetsY = new int[256];
		for (int character = 0; character < 256; character++) {
			Sprite glyph = glyphs[character];
			int[] argb = glyph.argb(false);
			byte[] coverage = new byte[argb.length];
			for (int index = 0; index < argb.length; index++) {
				// The top byte of each ARGB pixel is its alpha. The >>> keeps it in 0 to 255 with
				// no sign.
				coverage[index] = (byte) (argb[index] >>> 24);
			}
			glyphCoverage[character] = coverage;
			glyphWidths[character] = glyph.getWidth();
			glyphHeights[character] = glyph.getHeight();
			glyphOffsetsX[character] = glyph.getOffsetX();
			glyphOffsetsY[character] = glyph.getOffsetY();
		}
	}

	/**
	 * (x, y) is the top-left of the glyph's frame box; the glyph sits at its offsets inside it.
	 */
	@Override
	void UA(char character, int x, int y, int colour, boolean isShadow) {
		if (javaToolkit.isLocked()) {
			throw new IllegalStateException();
		}
		// Only the low 8 bits pick the glyph; for example, character 0x141 draws glyph 0x41.
		int glyph = character & 0xff;
		int width = glyphWidths[glyph];
		int height = glyphHeights[glyph];
		byte[] coverage = glyphCoverage[glyph];
		int glyphLeft = x + glyphOffsetsX[glyph];
		int glyphTop = y + glyphOffsetsY[glyph];
		// The glyph box is cut to the clip rectangle. A glyph wholly outside it gives right <=
		// left or bottom <= top, so no pixel is drawn.
		int left = glyphLeft < javaToolkit.clipLeft ? javaToolkit.clipLeft : glyphLeft;
		int top = glyphTop < javaToolkit.clipTop ? javaToolkit.clipTop : glyphTop;
		int right = glyphLeft + width > javaToolkit.clipRight ? javaToolkit.clipRight : glyphLeft + width;
		int bottom = glyphTop + height > javaToolkit.clipBottom ? javaToolkit.clipBottom : glyphTop + height;
		// The colour's alpha is stretched from 0 to 255 into 0 to 256. Alpha 255 becomes 256, so
		// full coverage keeps 255 after the >> 8 (255 * 256 >> 8 = 255); alpha 127 stays 127.
		int colourAlpha = (colour >>> 24) + (colour >>> 31);
		int[] target = javaToolkit.pixels;
		for (int row = top; row < bottom; row++) {
			// Starts at the first column of this row that lies inside the clip, not at the glyph's
			// left edge.
			int source = (row - glyphTop) * width + (left - glyphLeft);
			int index = row * javaToolkit.bufferWidth + left;
			for (int column = left; column < right; column++, index++, source++) {
				int alpha = (coverage[source] & 0xff) * colourAlpha >> 8;
				if (alpha != 0) {
					// alpha + (alpha >> 7) raises 128 to 255 by one, so 255 becomes 256; values
					// under 128 are unchanged.
					target[index] = JavaToolkit.blend(target[index], colour, alpha + (alpha >> 7));
				}
			}
		}
	}

	/**
	 * As UA, but only where the mask (a JavaTextureBinding), its top left at (maskX, maskY), has
	 * rows (JavaArgbSprite.drawTextured).
	 */
	@Override
	void drawGlyphWithSource(char character, int x, int y, int colour, boolean isShadow, TextureBinding textureBinding, int maskX, int maskY) {
		if (javaToolkit.isLocked()) {
			throw new IllegalStateException();
		}
		JavaTextureBinding rows = (JavaTextureBinding) textureBinding;
		int glyph = character & 0xff;
		int width = glyphWidths[glyph];
		int height = glyphHeights[glyph];
		byte[] coverage = glyphCoverage[glyph];
		int glyphLeft = x + glyphOffsetsX[glyph];
		int glyphTop = y + glyphOffsetsY[glyph];
		int colourAlpha = (colour >>> 24) + (colour >>> 31);
		int[] target = javaToolkit.pixels;
		for (int row = 0; row < height; row++) {
			int screenY = glyphTop + row;
			int maskRow = screenY - maskY;
			// Rows outside the clip, or above or below the mask's rows, draw nothing.
			if (screenY < javaToolkit.clipTop || screenY >= javaToolkit.clipBottom || maskRow < 0 || maskRow >= rows.offsets.length) {
				continue;
			}
			// Each mask row has its own offset and width from maskX. A pixel is drawn only inside
			// the glyph, the clip and that row's span, all three.
			int left = Math.max(Math.max(glyphLeft, javaToolkit.clipLeft), maskX + rows.offsets[maskRow]);
			int right = Math.min(Math.min(glyphLeft + width, javaToolkit.clipRight), maskX + rows.offsets[maskRow] + rows.widths[maskRow]);
			for (int screenX = left; screenX < right; screenX++) {
				int alpha = (coverage[row * width + screenX - glyphLeft] & 0xff) * colourAlpha >> 8;
				if (alpha != 0) {
					int index = screenY * javaToolkit.bufferWidth + screenX;
					target[index] = JavaToolkit.blend(target[index], colour, alpha + (alpha >> 7));
				}
			}
		}
	}

	/**
	 * Part of the cache reset (GameResetHelper.resetCaches): each Java font keeps its glyphs itself,
	 * with no cache shared between fonts, so there is nothing to clear.
	 */
	static void clearGlyphCache() {
	}

	/** An open menu may hold ops of the interface that closes, so it is closed and its entries dropped. */
	static void clearWidgetMenu(int interfaceId, int opaque) {
		// The menu is cleared whatever interface closes; interfaceId is not tested.
		if (CameraState.isMenuOpen) {
			AppearanceOverride.clearMenuItems(0);
		}
	}
}
