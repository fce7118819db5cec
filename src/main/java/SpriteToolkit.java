// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class SpriteToolkit extends Node {

	public SpriteToolkit() {
	}

	void draw(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.draw");
	}

	void draw(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.draw");
	}

	void drawAt(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawAt");
	}

	void drawBlended(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawBlended");
	}

	void drawClipped(int p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawClipped");
	}

	void drawMaskedQuad(float p0, float p1, float p2, float p3, float p4, float p5, int p6, TextureBinding p7, int p8, int p9) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawMaskedQuad");
	}

	abstract void drawQuad(float p0, float p1, float p2, float p3, float p4, float p5, int p6, int p7, int p8, int p9);

	abstract void drawQuadTextured(float p0, float p1, float p2, float p3, float p4, float p5, int p6, TextureBinding p7, int p8, int p9);

	abstract void drawRegion(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7);

	void drawRotated(float p0, float p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawRotated");
	}

	void drawRotatedBlended(float p0, float p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawRotatedBlended");
	}

	void drawScaled(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawScaled");
	}

	void drawScaled(int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawScaled");
	}

	void drawScaledBlended(int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawScaledBlended");
	}

	abstract void drawSimple(int p0, int p1, int p2, int p3, int p4);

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

	void drawTiled(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawTiled");
	}

	abstract void drawTiled(int p0, int p1, int p2, int p3, int p4, int p5, int p6);

	void drawTiledBlended(int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: SpriteToolkit.drawTiledBlended");
	}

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
