/**
 * A sprite of the Java renderer that holds its pixels as 0xAARRGGBB, width x height, row by row.
 * Effect 0 tints the pixels by the draw colour (each channel and the alpha scaled by the colour's);
 * any other effect draws them as they are. Blend mode 0 copies every pixel whose alpha is not 0;
 * any other mode blends each pixel by its alpha.
 */
public class JavaArgbSprite extends JavaSpriteToolkit {
	int[] pixels;

	JavaArgbSprite(JavaToolkit toolkit, int[] pixels, int width, int height) {
		super(toolkit, width, height);
		this.pixels = pixels;
	}

	/**
	 * Draws the padded tile with its top-left corner at (x, y), at its own size.
	 */
	@Override
	public void drawTile(int x, int y, int effect, int colour, int blendMode) {
		drawRegion(x, y, getPaddedWidth(), getPaddedHeight(), effect, colour, blendMode, 0);
	}

	@Override
	void drawSimple(int x, int y, int effect, int colour, int blendMode) {
		drawTile(x, y, effect, colour, blendMode);
	}

	/**
	 * Draws the padded tile scaled into the box at (x, y) of drawWidth x drawHeight, picking the
	 * nearest pixel (filtering is not done, so flags are not read).
	 */
	@Override
	void drawRegion(int x, int y, int drawWidth, int drawHeight, int effect, int colour, int blendMode, int flags) {
		if (toolkit.isLocked()) {
			throw new IllegalStateException();
		}
		int paddedWidth = getPaddedWidth();
		int paddedHeight = getPaddedHeight();
		// The image part of the padded tile, in canvas pixels.
		int imageLeft = x + paddingLeft * drawWidth / paddedWidth;
		int imageTop = y + paddingTop * drawHeight / paddedHeight;
		int imageRight = x + (paddingLeft + width) * drawWidth / paddedWidth;
		int imageBottom = y + (paddingTop + height) * drawHeight / paddedHeight;
		int left = imageLeft < toolkit.clipLeft ? toolkit.clipLeft : imageLeft;
		int top = imageTop < toolkit.clipTop ? toolkit.clipTop : imageTop;
		int right = imageRight > toolkit.clipRight ? toolkit.clipRight : imageRight;
		int bottom = imageBottom > toolkit.clipBottom ? toolkit.clipBottom : imageBottom;
		if (left >= right || top >= bottom) {
			return;
		}
		int imageWidth = imageRight - imageLeft;
		int imageHeight = imageBottom - imageTop;
		int tintAlpha = (colour >>> 24) + (colour >>> 31);
		int tintRed = (colour >> 16 & 0xff) + (colour >> 23 & 1);
		int tintGreen = (colour >> 8 & 0xff) + (colour >> 15 & 1);
		int tintBlue = (colour & 0xff) + (colour >> 7 & 1);
		int[] target = toolkit.pixels;
		for (int row = top; row < bottom; row++) {
			int sourceRow = (row - imageTop) * height / imageHeight * width;
			int index = row * toolkit.bufferWidth + left;
			for (int column = left; column < right; column++, index++) {
				int pixel = pixels[sourceRow + (column - imageLeft) * width / imageWidth];
				int alpha = pixel >>> 24;
				if (effect == 0) {
					// Each channel times the tint's over 256 (255 counts as 256).
					alpha = alpha * tintAlpha >> 8;
					pixel = (pixel >> 16 & 0xff) * tintRed >> 8 << 16 | (pixel >> 8 & 0xff) * tintGreen >> 8 << 8 | (pixel & 0xff) * tintBlue >> 8;
				}
				if (alpha == 0) {
					continue;
				}
				if (blendMode == 0 || alpha == 255) {
					target[index] = pixel & 0xffffff;
				} else {
					target[index] = JavaToolkit.blend(target[index], pixel, alpha + (alpha >> 7));
				}
			}
		}
	}

	@Override
	int getTextureWidth() {
		return width;
	}

	@Override
	int getTextureHeight() {
		return height;
	}

	@Override
	public void drawSprite(int x, int y, TextureBinding texture, int offsetX, int offsetY) {
		throw new UnsupportedOperationException("unwritten: JavaArgbSprite.drawSprite");
	}

	@Override
	void renderSpan(boolean textured, boolean at2, boolean at1, int y0, int x, float x0, int y1, int x1, int u0, int y2, int u1, int v0, boolean at3) {
		throw new UnsupportedOperationException("unwritten: JavaArgbSprite.renderSpan");
	}

	@Override
	void drawGlyphs(int[] offsets, int[] widths, int x, int y) {
		throw new UnsupportedOperationException("unwritten: JavaArgbSprite.drawGlyphs");
	}

	@Override
	void drawTexturedQuad(int x, int y, int width, int height, int u0, int v0, int u1, int v1) {
		throw new UnsupportedOperationException("unwritten: JavaArgbSprite.drawTexturedQuad");
	}

	@Override
	void drawQuadMode(int mode, int filter) {
		throw new UnsupportedOperationException("unwritten: JavaArgbSprite.drawQuadMode");
	}

	@Override
	void drawQuadTextured(float x0, float y0, float x1, float y1, float x2, float y2, int flags, TextureBinding mask, int offsetX, int offsetY) {
		throw new UnsupportedOperationException("unwritten: JavaArgbSprite.drawQuadTextured");
	}

	@Override
	void drawSprite(int x, int y, int width, int height, int offsetX, int offsetY) {
		throw new UnsupportedOperationException("unwritten: JavaArgbSprite.drawSprite");
	}

	@Override
	void drawTextured(int x, int y, TextureBinding mask, int offsetX, int offsetY) {
		throw new UnsupportedOperationException("unwritten: JavaArgbSprite.drawTextured");
	}

	@Override
	void generateOverlay(int width, int height, int tintColour) {
		throw new UnsupportedOperationException("unwritten: JavaArgbSprite.generateOverlay");
	}

	@Override
	TextureSurface getTextureData() {
		throw new UnsupportedOperationException("unwritten: JavaArgbSprite.getTextureData");
	}
}
