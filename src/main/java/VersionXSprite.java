/**
 * A sprite of a VersionX toolkit: its 0xAARRGGBB pixels, width x height, row by row, drawn through
 * a texture of the device made from them when first drawn (and made again after drawSprite changes
 * them). As the Java renderer's sprites: effect 0 tints the pixels by the draw colour (each channel
 * and the alpha times the colour's), any other effect draws them as they are; blend mode 0 draws
 * every pixel whose alpha is not 0 as it is, 2 adds them, any other blends them by their alpha.
 */
public class VersionXSprite extends SpriteToolkit {
	VersionXToolkit toolkit;
	int[] pixels;
	int width;
	int height;
	int paddingLeft;
	int paddingTop;
	int paddingRight;
	int paddingBottom;
	/** The device's texture of the pixels, null until drawn. */
	VersionXTexture2D texture;

	VersionXSprite(VersionXToolkit toolkit, int[] pixels, int width, int height) {
		this.toolkit = toolkit;
		this.pixels = pixels;
		this.width = width;
		this.height = height;
	}

	VersionXTexture2D getTexture() {
		if (texture == null) {
			texture = toolkit.createTexture2DInts(width, height, false, pixels, 0, width);
		}
		return texture;
	}

	/**
	 * Draws the image (the padding left out) into the parallelogram of the padded box whose corners
	 * are (x0, y0) top left, (x1, y1) top right and (x2, y2) bottom left.
	 */
	void drawImage(float x0, float y0, float x1, float y1, float x2, float y2, int effect, int colour, int blendMode) {
		if (width == 0 || height == 0) {
			return;
		}
		float left = (float) paddingLeft / getPaddedWidth();
		float right = (float) (paddingLeft + width) / getPaddedWidth();
		float top = (float) paddingTop / getPaddedHeight();
		float bottom = (float) (paddingTop + height) / getPaddedHeight();
		float acrossX = x1 - x0;
		float acrossY = y1 - y0;
		float downX = x2 - x0;
		float downY = y2 - y0;
		toolkit.drawQuad2D(x0 + acrossX * left + downX * top, y0 + acrossY * left + downY * top, x0 + acrossX * right + downX * top, y0 + acrossY * right + downY * top, x0 + acrossX * left + downX * bottom, y0 + acrossY * left + downY * bottom, 0.0F, 0.0F, 1.0F, 1.0F, getTexture(), effect == 0 ? colour : 0xffffffff, blendMode == 0 ? 3 : blendMode == 2 ? 2 : 1);
	}

	@Override
	void drawSimple(int x, int y, int effect, int colour, int blendMode) {
		drawRegion(x, y, getPaddedWidth(), getPaddedHeight(), effect, colour, blendMode, 0);
	}

	/**
	 * Draws the padded sprite scaled into the box at (x, y) of width x height.
	 */
	@Override
	void drawRegion(int x, int y, int width, int height, int effect, int colour, int blendMode, int flags) {
		drawImage(x, y, x + width, y, x, y + height, effect, colour, blendMode);
	}

	@Override
	void drawQuad(float x0, float y0, float x1, float y1, float x2, float y2, int effect, int colour, int blendMode, int flags) {
		drawImage(x0, y0, x1, y1, x2, y2, effect, colour, blendMode);
	}

	/**
	 * As drawQuad, drawn as it is, blended by its alpha, only where the mask has rows.
	 */
	@Override
	void drawQuadTextured(float x0, float y0, float x1, float y1, float x2, float y2, int effect, TextureBinding mask, int maskX, int maskY) {
		int top = (int) Math.floor(Math.min(Math.min(y0, y1), Math.min(y2, y1 + y2 - y0)));
		int bottom = (int) Math.ceil(Math.max(Math.max(y0, y1), Math.max(y2, y1 + y2 - y0)));
		toolkit.drawMasked((VersionXMask) mask, maskX, maskY, top, bottom, () -> drawImage(x0, y0, x1, y1, x2, y2, 1, 0, 1));
	}

	@Override
	void drawTextured(int x, int y, TextureBinding mask, int maskX, int maskY) {
		drawTextured(x, y, mask, maskX, maskY, 1, 0);
	}

	/**
	 * Draws the sprite at its own size with its top-left (padding included) at (x, y), blended by
	 * its alpha, only where the mask, its top left at (maskX, maskY), has rows.
	 */
	void drawTextured(int x, int y, TextureBinding mask, int maskX, int maskY, int effect, int colour) {
		toolkit.drawMasked((VersionXMask) mask, maskX, maskY, y + paddingTop, y + paddingTop + height, () -> drawRegion(x, y, getPaddedWidth(), getPaddedHeight(), effect, colour, 1, 0));
	}

	/**
	 * Draws the pixels from (u0, v0) to (u1, v1) scaled into the box at (x, y) of width x height,
	 * blended by their alpha.
	 */
	@Override
	void drawTexturedQuad(int x, int y, int width, int height, int u0, int v0, int u1, int v1) {
		toolkit.drawQuad2D(x, y, x + width, y, x, y + height, (float) u0 / this.width, (float) v0 / this.height, (float) u1 / this.width, (float) v1 / this.height, getTexture(), 0xffffffff, 1);
	}

	/**
	 * Fills the box at (x, y) of width x height with copies of the padded sprite, cut at its right
	 * and bottom edges by the clip.
	 */
	@Override
	void drawTiled(int x, int y, int width, int height, int effect, int colour, int blendMode) {
		int[] clip = new int[4];
		toolkit.qa(clip);
		toolkit.o(x, y, x + width, y + height);
		for (int tileY = y; tileY < y + height; tileY += getPaddedHeight()) {
			for (int tileX = x; tileX < x + width; tileX += getPaddedWidth()) {
				drawSimple(tileX, tileY, effect, colour, blendMode);
			}
		}
		toolkit.r(clip[0], clip[1], clip[2], clip[3]);
	}

	/**
	 * Copies the width x height pixels at (sourceX, sourceY) of the target into the sprite, opaque,
	 * their top left at (x, y) of it; the old texture is released, and a new one is made from them
	 * when next drawn.
	 */
	@Override
	void drawSprite(int x, int y, int width, int height, int sourceX, int sourceY) {
		int[] copied = toolkit.az(sourceX, sourceY, width, height);
		for (int row = 0; row < height; row++) {
			for (int column = 0; column < width; column++) {
				pixels[(y + row) * this.width + x + column] = 0xff000000 | copied[row * width + column];
			}
		}
		if (texture != null) {
			texture.release();
		}
		texture = null;
	}

	/**
	 * No draw of this sprite reads an overlay (the OpenGL sprite's is for its texture combiners),
	 * so there is none to make.
	 */
	@Override
	void generateOverlay(int width, int height, int tint) {
	}

	@Override
	int getWidth() {
		return width;
	}

	@Override
	int getHeight() {
		return height;
	}

	@Override
	int getPaddedWidth() {
		return paddingLeft + width + paddingRight;
	}

	@Override
	int getPaddedHeight() {
		return paddingTop + height + paddingBottom;
	}

	@Override
	void getPadding(int[] padding) {
		padding[0] = paddingLeft;
		padding[1] = paddingTop;
		padding[2] = paddingRight;
		padding[3] = paddingBottom;
	}

	@Override
	void setPadding(int left, int top, int right, int bottom) {
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
	}

	/**
	 * None: the sprite's texture is the device's, not a texture surface.
	 */
	@Override
	TextureSurface getTextureData() {
		return null;
	}

	@Override
	int getTextureWidth() {
		return width;
	}

	@Override
	int getTextureHeight() {
		return height;
	}
}
