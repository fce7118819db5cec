/**
 * A sprite made by a toolkit, ready to draw. The draws take an effect (1 draws the pixels as they
 * are, 0 tints them by the colour), a colour (0xAARRGGBB) and a blend mode (1 blends by alpha);
 * the short forms draw plainly: effect 1, colour 0, blend mode 1.
 */
public abstract class SpriteToolkit extends Node {

	public SpriteToolkit() {
	}

	void draw(int x, int y) {
		drawSimple(x, y, 1, 0, 1);
	}

	void drawAt(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawAt");
	}

	void drawMaskedQuad(float p0, float p1, float p2, float p3, float p4, float p5, int p6, TextureBinding p7, int p8, int p9) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawMaskedQuad");
	}

	abstract void drawQuad(float p0, float p1, float p2, float p3, float p4, float p5, int p6, int p7, int p8, int p9);

	abstract void drawQuadTextured(float p0, float p1, float p2, float p3, float p4, float p5, int p6, TextureBinding p7, int p8, int p9);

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
		float halfWidth = getPaddedWidth() * scale / 8192.0F;
		float halfHeight = getPaddedHeight() * scale / 8192.0F;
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
		drawQuad(x0, y0, x1, y1, x2, y2, 1, 0, 1, 1);
	}

	void drawRotatedBlended(float p0, float p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawRotatedBlended");
	}

	void drawScaled(int x, int y, int width, int height) {
		drawRegion(x, y, width, height, 1, 0, 1, 1);
	}

	void drawScaled(int x, int y, int width, int height, int effect, int colour, int blendMode) {
		drawRegion(x, y, width, height, effect, colour, blendMode, 1);
	}

	/**
	 * Draws the sprite at its own size with its top-left (padding included) at (x, y).
	 */
	abstract void drawSimple(int x, int y, int effect, int colour, int blendMode);

	void drawSprite(int p0, int p1, TextureBinding p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawSprite");
	}

	abstract void drawSprite(int p0, int p1, int p2, int p3, int p4, int p5);

	void drawStretched(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawStretched");
	}

	abstract void drawTextured(int p0, int p1, TextureBinding p2, int p3, int p4);

	void drawTexturedQuad(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawTexturedQuad");
	}

	void drawTile(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawTile");
	}

	void drawTiled(int x, int y, int width, int height) {
		drawTiled(x, y, width, height, 1, 0, 1);
	}

	/**
	 * Fills the box at (x, y) of width x height with copies of the sprite, cut at its right and
	 * bottom edges.
	 */
	abstract void drawTiled(int x, int y, int width, int height, int effect, int colour, int blendMode);

	abstract void generateOverlay(int p0, int p1, int p2);

	int getDisplaySize() {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.getDisplaySize");
	}

	abstract int getHeight();

	int getId() {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.getId");
	}

	int getPaddedHeight() {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.getPaddedHeight");
	}

	int getPaddedWidth() {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.getPaddedWidth");
	}

	abstract void getPadding(int[] p0);

	abstract TextureSurface getTextureData();

	abstract int getTextureHeight();

	abstract int getTextureWidth();

	abstract int getWidth();

	abstract void setPadding(int p0, int p1, int p2, int p3);
}
