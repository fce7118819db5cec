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
		// At its own padded size the scale is 1, so the image lands at x + paddingLeft, y +
		// paddingTop.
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
		// Drawing while the toolkit is locked is refused outright.
		if (toolkit.isLocked()) {
			throw new IllegalStateException();
		}
		int paddedWidth = getPaddedWidth();
		int paddedHeight = getPaddedHeight();
		// The image part of the padded tile, in canvas pixels.
		int imageLeft = x + paddingLeft * drawWidth / paddedWidth;
		int imageTop = y + paddingTop * drawHeight / paddedHeight;
		// E.g. padded width 10, paddingLeft 2, width 6, drawn 20 wide: the image spans x+4 to
		// x+16.
		int imageRight = x + (paddingLeft + width) * drawWidth / paddedWidth;
		int imageBottom = y + (paddingTop + height) * drawHeight / paddedHeight;
		int left = imageLeft < toolkit.clipLeft ? toolkit.clipLeft : imageLeft;
		int top = imageTop < toolkit.clipTop ? toolkit.clipTop : imageTop;
		int right = imageRight > toolkit.clipRight ? toolkit.clipRight : imageRight;
		int bottom = imageBottom > toolkit.clipBottom ? toolkit.clipBottom : imageBottom;
		// Nothing is left after clipping, or the image scales to nothing.
		if (left >= right || top >= bottom) {
			return;
		}
		// left < right above implies these are at least 1, so the divisions below never divide by
		// zero.
		int imageWidth = imageRight - imageLeft;
		int imageHeight = imageBottom - imageTop;
		// Each channel gets its own top bit added: 0..127 stay, 128..255 become 129..256, so a
		// channel of 255 scales by 256/256 and leaves the pixel as it is. >>> keeps the alpha
		// unsigned.
		int tintAlpha = (colour >>> 24) + (colour >>> 31);
		int tintRed = (colour >> 16 & 0xff) + (colour >> 23 & 1);
		int tintGreen = (colour >> 8 & 0xff) + (colour >> 15 & 1);
		int tintBlue = (colour & 0xff) + (colour >> 7 & 1);
		int[] target = toolkit.pixels;
		for (int row = top; row < bottom; row++) {
			// Nearest source row: row - imageTop is below imageHeight, so this stays within
			// 0..height-1.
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
				// A copied pixel drops its alpha byte; the buffer is written as RGB only.
				if (blendMode == 0 || alpha == 255) {
					target[index] = pixel & 0xffffff;
				} else {
					// The alpha gets its top bit added as the tint does (200 becomes 201) before
					// blending.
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

	/**
	 * The same as drawTextured.
	 */
	@Override
	public void drawSprite(int x, int y, TextureBinding texture, int offsetX, int offsetY) {
		drawTextured(x, y, texture, offsetX, offsetY);
	}

	@Override
	void renderSpan(boolean textured, boolean at2, boolean at1, int y0, int x, float x0, int y1, int x1, int u0, int y2, int u1, int v0, boolean at3) {
		throw new UnsupportedOperationException("not in the first commit: JavaArgbSprite.renderSpan");
	}

	/**
	 * Fills the box computeBounds left as drawQuadMode does (the pixels as they are, blended by
	 * their alpha), only where the mask has rows: the box's column c is the mask's column x + c and
	 * its row r the mask's row y + maxY + r (maxY holds the negated box height).
	 */
	@Override
	void drawGlyphs(int[] offsets, int[] widths, int x, int y) {
		int[] target = toolkit.pixels;
		// computeBounds leaves the box size negated in maxX and maxY.
		int boxWidth = -maxX;
		int boxHeight = -maxY;
		for (int row = 0; row < boxHeight; row++) {
			int maskRow = y - boxHeight + row;
			if (maskRow < 0 || maskRow >= offsets.length) {
				continue;
			}
			// The mask row's span, shifted into the box's own columns.
			int maskLeft = offsets[maskRow] - x;
			int maskRight = maskLeft + widths[maskRow];
			int u = uStart + uPerRow + row * vStepY;
			int v = vStart + vPerRow + row * uStepY;
			int index = pixelOffset + row * stride;
			for (int column = 0; column < boxWidth; column++, index++, u += uStepX, v += vStepX) {
				// u and v are in 4096ths of a pixel, so u = 8192 is column 2. A negative u or v
				// skips the pixel, and so does one past the sprite.
				int textureX = u >> 12;
				int textureY = v >> 12;
				if (column < maskLeft || column >= maskRight || u < 0 || v < 0 || textureX >= width || textureY >= height) {
					continue;
				}
				drawOver(target, index, pixels[textureY * width + textureX]);
			}
		}
	}

	/**
	 * Draws the pixels from (u0, v0) to (u1, v1) scaled into the box at (x, y) of width x height,
	 * picking the nearest pixel, blended by each pixel's alpha.
	 */
	@Override
	void drawTexturedQuad(int x, int y, int width, int height, int u0, int v0, int u1, int v1) {
		int[] target = toolkit.pixels;
		int left = Math.max(x, toolkit.clipLeft);
		int right = Math.min(x + width, toolkit.clipRight);
		// With height 0 this loop never runs (and with width 0 the inner one doesn't), so the
		// divisions below never divide by zero.
		for (int row = Math.max(y, toolkit.clipTop); row < Math.min(y + height, toolkit.clipBottom); row++) {
			// Nearest source row. For v1 > v0 it stays from v0 up to, not including, v1.
			int sourceY = v0 + (row - y) * (v1 - v0) / height;
			for (int column = left; column < right; column++) {
				drawOver(target, row * toolkit.bufferWidth + column, pixels[sourceY * this.width + u0 + (column - x) * (u1 - u0) / width]);
			}
		}
	}

	/**
	 * Fills the box computeBounds left (its statics) with the sprite's pixels as the quad maps them:
	 * u and v, in 4096ths of a pixel, step by uStepX and vStepX along a row and by vStepY and uStepY
	 * down a column. Mode 0 tints by the colour (each channel and the alpha scaled by the colour's),
	 * any other draws the pixels as they are; filter 0 copies each pixel whose alpha isn't 0, 2 adds
	 * it, any other blends it by its alpha.
	 */
	@Override
	void drawQuadMode(int mode, int filter) {
		int[] target = toolkit.pixels;
		int boxWidth = -maxX;
		int boxHeight = -maxY;
		// The same top-bit rounding as drawRegion's tint: 255 scales by exactly 1.
		int tintAlpha = (colour >>> 24) + (colour >>> 31);
		int tintRed = (colour >> 16 & 0xff) + (colour >> 23 & 1);
		int tintGreen = (colour >> 8 & 0xff) + (colour >> 15 & 1);
		int tintBlue = (colour & 0xff) + (colour >> 7 & 1);
		for (int row = 0; row < boxHeight; row++) {
			int u = uStart + uPerRow + row * vStepY;
			int v = vStart + vPerRow + row * uStepY;
			int index = pixelOffset + row * stride;
			for (int column = 0; column < boxWidth; column++, index++, u += uStepX, v += vStepX) {
				int textureX = u >> 12;
				int textureY = v >> 12;
				if (u < 0 || v < 0 || textureX >= width || textureY >= height) {
					continue;
				}
				int pixel = pixels[textureY * width + textureX];
				int alpha = pixel >>> 24;
				if (mode == 0) {
					alpha = alpha * tintAlpha >> 8;
					pixel = (pixel >> 16 & 0xff) * tintRed >> 8 << 16 | (pixel >> 8 & 0xff) * tintGreen >> 8 << 8 | (pixel & 0xff) * tintBlue >> 8;
				}
				if (alpha == 0) {
					continue;
				}
				// && binds tighter. Filter 0 always copies, and an opaque pixel copies too unless
				// filter is 2, which always adds.
				if (filter == 0 || alpha == 255 && filter != 2) {
					target[index] = pixel & 0xffffff;
				} else if (filter == 2) {
					// Blending over black gives the pixel scaled by its alpha. That is added per
					// channel and capped, e.g. 200 + 100 gives 255.
					int added = JavaToolkit.blend(0, pixel, alpha + (alpha >> 7));
					int dst = target[index];
					target[index] = Math.min(255, (dst >> 16 & 0xff) + (added >> 16 & 0xff)) << 16 | Math.min(255, (dst >> 8 & 0xff) + (added >> 8 & 0xff)) << 8 | Math.min(255, (dst & 0xff) + (added & 0xff));
				} else {
					target[index] = JavaToolkit.blend(target[index], pixel, alpha + (alpha >> 7));
				}
			}
		}
	}

	/**
	 * The same as drawMaskedQuad.
	 */
	@Override
	void drawQuadTextured(float x0, float y0, float x1, float y1, float x2, float y2, int flags, TextureBinding mask, int offsetX, int offsetY) {
		drawMaskedQuad(x0, y0, x1, y1, x2, y2, flags, mask, offsetX, offsetY);
	}

	/**
	 * Copies the width x height pixels at (offsetX, offsetY) of the drawing buffer into the sprite,
	 * opaque, their top left at (x, y) of it.
	 */
	@Override
	void drawSprite(int x, int y, int width, int height, int offsetX, int offsetY) {
		for (int row = 0; row < height; row++) {
			for (int column = 0; column < width; column++) {
				// The alpha is forced to 255, so the copied pixels draw opaque later.
				pixels[(y + row) * this.width + x + column] = 0xff000000 | toolkit.pixels[(offsetY + row) * toolkit.bufferWidth + offsetX + column];
			}
		}
	}

	/**
	 * Draws the sprite at its own size with its top-left (padding included) at (x, y), only where
	 * the mask, its top left at (maskX, maskY), has rows; blended by each pixel's alpha.
	 */
	@Override
	void drawTextured(int x, int y, TextureBinding mask, int maskX, int maskY) {
		if (toolkit.isLocked()) {
			throw new IllegalStateException();
		}
		JavaTextureBinding rows = (JavaTextureBinding) mask;
		int[] target = toolkit.pixels;
		// Padding moves the image, not the mask: maskRow is measured from the padded-in row.
		x += paddingLeft;
		y += paddingTop;
		for (int row = 0; row < height; row++) {
			int screenY = y + row;
			int maskRow = screenY - maskY;
			if (screenY < toolkit.clipTop || screenY >= toolkit.clipBottom || maskRow < 0 || maskRow >= rows.offsets.length) {
				continue;
			}
			// The span is where the image, the clip and the mask's row overlap.
			int left = Math.max(Math.max(x, toolkit.clipLeft), maskX + rows.offsets[maskRow]);
			int right = Math.min(Math.min(x + width, toolkit.clipRight), maskX + rows.offsets[maskRow] + rows.widths[maskRow]);
			for (int screenX = left; screenX < right; screenX++) {
				// screenX - x is the image column, since x already includes the padding.
				drawOver(target, screenY * toolkit.bufferWidth + screenX, pixels[row * width + screenX - x]);
			}
		}
	}

	/**
	 * No draw of the Java sprite reads an overlay (the OpenGL sprite's is for its texture
	 * combiners), so there is none to make.
	 */
	@Override
	void generateOverlay(int width, int height, int tintColour) {
	}

	/**
	 * None: the Java sprite holds its pixels, not a texture surface.
	 */
	@Override
	TextureSurface getTextureData() {
		return null;
	}

	/**
	 * Puts an ARGB pixel over target[index]: an opaque one replaces it, a part-transparent one is
	 * blended by its alpha, a fully transparent one leaves it.
	 */
	static void drawOver(int[] target, int index, int pixel) {
		int alpha = pixel >>> 24;
		// An opaque pixel replaces the target directly; only part-transparent ones go through
		// blend.
		if (alpha == 255) {
			target[index] = pixel & 0xffffff;
		} else if (alpha != 0) {
			target[index] = JavaToolkit.blend(target[index], pixel, alpha + (alpha >> 7));
		}
	}
}
