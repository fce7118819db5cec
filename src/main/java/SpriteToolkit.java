/**
 * A sprite made by a toolkit, ready to draw. The draws take an effect (1 draws the pixels as they
 * are, 0 tints them by the colour), a colour (0xAARRGGBB) and a blend mode (1 blends by alpha);
 * the short forms draw plainly: effect 1, colour 0, blend mode 1.
 */
public abstract class SpriteToolkit extends Node {

	public SpriteToolkit() {
	}

	void draw(int x, int y) {
		// Effect 1, colour 0 and blend mode 1 draw the pixels as they are, blended by alpha.
		drawSimple(x, y, 1, 0, 1);
	}

	/**
	 * The same as drawQuadTextured, under the name JavaSpriteToolkit gives its body.
	 */
	void drawMaskedQuad(float x0, float y0, float x1, float y1, float x2, float y2, int effect, TextureBinding mask, int maskX, int maskY) {
		drawQuadTextured(x0, y0, x1, y1, x2, y2, effect, mask, maskX, maskY);
	}

	/**
	 * Draws the sprite (padding included) into the parallelogram whose corners are (x0, y0) for its
	 * top left, (x1, y1) for its top right and (x2, y2) for its bottom left.
	 */
	abstract void drawQuad(float x0, float y0, float x1, float y1, float x2, float y2, int effect, int colour, int blendMode, int flags);

	/**
	 * As drawQuad, only where the mask, its top left at (maskX, maskY), has rows.
	 */
	abstract void drawQuadTextured(float x0, float y0, float x1, float y1, float x2, float y2, int effect, TextureBinding mask, int maskX, int maskY);

	/**
	 * Draws the sprite scaled into the box at (x, y) of width x height; bit 0 of flags asks for
	 * filtering.
	 */
	abstract void drawRegion(int x, int y, int width, int height, int effect, int colour, int blendMode, int flags);

	/**
	 * Draws the sprite (padding included) centred on (centreX, centreY), scaled by scale / 4096 and
	 * turned counter-clockwise by angle (65536 a turn), plainly: effect 1, colour 0, blended by alpha.
	 */
	void drawRotated(float centreX, float centreY, int scale, int angle) {
		drawRotatedBlended(centreX, centreY, scale, angle, 1, 0, 1);
	}

	/**
	 * As drawRotated, with the effect, colour and blend mode given.
	 */
	void drawRotatedBlended(float centreX, float centreY, int scale, int angle, int effect, int colour, int blendMode) {
		// Divided by 4096 for the scale and by 2 for the half. Width 64 at scale 4096 gives
		// halfWidth 32.
		float halfWidth = getPaddedWidth() * scale / 8192.0F;
		float halfHeight = getPaddedHeight() * scale / 8192.0F;
		// 65536 units make a turn, so 16384 is a quarter turn, or π/2 radians.
		double radians = angle * Math.PI * 2.0D / 65536.0D;
		float cos = (float) Math.cos(radians);
		float sin = (float) Math.sin(radians);
		// A corner (dx, dy) from the centre goes to (dx cos + dy sin, dy cos - dx sin).
		float x0 = centreX - halfWidth * cos - halfHeight * sin;
		float y0 = centreY - halfHeight * cos + halfWidth * sin;
		float x1 = centreX + halfWidth * cos - halfHeight * sin;
		float y1 = centreY - halfHeight * cos - halfWidth * sin;
		float x2 = centreX - halfWidth * cos + halfHeight * sin;
		float y2 = centreY + halfHeight * cos + halfWidth * sin;
		// At angle 0 and scale 4096, a 64x32 sprite centred on (100, 100) gets the corners (68,
		// 84), (132, 84) and (68, 116).
		drawQuad(x0, y0, x1, y1, x2, y2, effect, colour, blendMode, 1);
	}

	void drawScaled(int x, int y, int width, int height) {
		// Flags 1 sets bit 0, which asks drawRegion to filter.
		drawRegion(x, y, width, height, 1, 0, 1, 1);
	}

	void drawScaled(int x, int y, int width, int height, int effect, int colour, int blendMode) {
		drawRegion(x, y, width, height, effect, colour, blendMode, 1);
	}

	/**
	 * Draws the sprite at its own size with its top-left (padding included) at (x, y).
	 */
	abstract void drawSimple(int x, int y, int effect, int colour, int blendMode);

	/**
	 * The same as drawTextured, under the name JavaSpriteToolkit gives it.
	 */
	void drawSprite(int x, int y, TextureBinding mask, int maskX, int maskY) {
		drawTextured(x, y, mask, maskX, maskY);
	}

	/**
	 * Copies the width x height pixels at (sourceX, sourceY) of the drawing buffer into the sprite,
	 * their top left at (x, y) of it.
	 */
	abstract void drawSprite(int x, int y, int width, int height, int sourceX, int sourceY);

	/**
	 * Draws the sprite at its own size with its top-left (padding included) at (x, y), only where
	 * the mask, its top left at (maskX, maskY), has rows.
	 */
	abstract void drawTextured(int x, int y, TextureBinding mask, int maskX, int maskY);

	/**
	 * Draws the part of the sprite from (u0, v0) to (u1, v1), in its pixels, scaled into the box at
	 * (x, y) of width x height; JavaSpriteToolkit's sprites draw it, a sprite of another toolkit draws
	 * nothing.
	 */
	void drawTexturedQuad(int x, int y, int width, int height, int u0, int v0, int u1, int v1) {
	}

	/**
	 * One tile of drawTiled: the sprite at its own size at (x, y), as drawSimple.
	 */
	void drawTile(int x, int y, int effect, int colour, int blendMode) {
		drawSimple(x, y, effect, colour, blendMode);
	}

	void drawTiled(int x, int y, int width, int height) {
		// Draws plainly, the same as draw: effect 1, colour 0, blend mode 1.
		drawTiled(x, y, width, height, 1, 0, 1);
	}

	/**
	 * Fills the box at (x, y) of width x height with copies of the sprite, cut at its right and
	 * bottom edges.
	 */
	abstract void drawTiled(int x, int y, int width, int height, int effect, int colour, int blendMode);

	/**
	 * Makes the sprite's overlay from the width x height pixels of the drawing buffer, tinted by
	 * tint.
	 */
	abstract void generateOverlay(int width, int height, int tint);

	/**
	 * The size the sprite shows at: its larger side.
	 */
	int getDisplaySize() {
		// A 32x16 sprite gives 32.
		return Math.max(getWidth(), getHeight());
	}

	abstract int getHeight();

	/**
	 * The height with the padding; a sprite whose getHeight counts its padding (OpenGLSprite) gives
	 * that.
	 */
	int getPaddedHeight() {
		// drawRotatedBlended sizes its quad from this value. A sprite whose getHeight leaves out
		// the padding must override it to get the padding drawn.
		return getHeight();
	}

	/**
	 * The width with the padding; a sprite whose getWidth counts its padding (OpenGLSprite) gives
	 * that.
	 */
	int getPaddedWidth() {
		return getWidth();
	}

	/**
	 * Reads the padding into padding[0..3]: left, top, right, bottom.
	 */
	abstract void getPadding(int[] padding);

	abstract TextureSurface getTextureData();

	abstract int getTextureHeight();

	abstract int getTextureWidth();

	abstract int getWidth();

	/**
	 * The transparent space around the image, in pixels.
	 */
	abstract void setPadding(int left, int top, int right, int bottom);
}
