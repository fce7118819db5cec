/**
 * Software-rendered sprite base holding a size and optional padding, which draws tiled copies and
 * maps parallelogram quads onto screen pixels. drawQuad and drawMaskedQuad first call
 * computeBounds, which insets the quad by the padding, clips its bounding box to the toolkit's
 * clip rectangle and writes the start point and per-pixel texture steps into static fields.
 * drawQuad then unpacks the tint colour into more statics and calls the abstract drawQuadMode,
 * while drawMaskedQuad calls drawGlyphs. drawTiled, drawQuad and drawMaskedQuad throw
 * IllegalStateException while the toolkit is locked.
 */
public abstract class JavaSpriteToolkit extends SpriteToolkit {
	int width;
	int height;
	int[] savedClip;
	JavaToolkit toolkit;
	/**
	 * Zero until setPadding; computeBounds treats a quad as spanning the padded size and shrinks
	 * it back to the sprite's own pixels.
	 */
	int paddingLeft;
	int paddingTop;
	int paddingRight;
	int paddingBottom;
	/**
	 * Static scratch state shared by every instance: computeBounds and drawQuad write it
	 * immediately before drawQuadMode or drawGlyphs runs, so one draw must finish before another
	 * instance draws.
	 */
	static int inverseAlpha = 0;
	static int minX;
	static int uStart;
	static int minY;
	static int maxY;
	static int stride;
	static int pixelOffset;
	static int uStepX;
	static int vStepX;
	static int uStepY;
	static int alpha2 = 0;
	static int vStepY;
	static int maxX;
	static int startOffsetX;
	static int uPerRow;
	static int vPerRow;
	static int colour;
	static int alpha = 0;
	static int inverseAlpha2 = 0;
	static int red = 0;
	static int green = 0;
	static int vStart;
	static int startOffsetY;
	static int blue = 0;
	static int blendedColour = 0;

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public int getPaddedWidth() {
		return paddingLeft + width + paddingRight;
	}

	@Override
	public int getPaddedHeight() {
		return paddingTop + height + paddingBottom;
	}

	JavaSpriteToolkit(JavaToolkit toolkit, int width, int height) {
		this.toolkit = toolkit;
		this.width = width;
		this.height = height;
	}

	@Override
	public abstract void drawSprite(int x, int y, TextureBinding texture, int offsetX, int offsetY);

	abstract void renderSpan(boolean textured, boolean at2, boolean at1, int y0, int x, float x0, int y1, int x1, int u0, int y2, int u1, int v0, boolean at3);

	@Override
	public void drawTiled(int x, int y, int width, int height, int dx, int dy, int flags) {
		if(toolkit.isLocked()) {
			throw new IllegalStateException();
		}

		if(savedClip == null) {
			savedClip = new int[4];
		}

		toolkit.qa(savedClip);
		toolkit.o(toolkit.clipLeft, toolkit.clipTop, x + width, y + height);

		// Tiles step by the padded size, so padding becomes a gap between copies, and the counts
		// round up: width 100 with 32-pixel tiles gives (100+31)/32 = 4 columns. A zero padded
		// size makes this division throw ArithmeticException.
		int tileWidth = getPaddedWidth();
		int tileHeight = getPaddedHeight();
		int numTilesX = (width + tileWidth - 1) / tileWidth;
		int numTilesY = (height + tileHeight - 1) / tileHeight;

		for(int j = 0; j < numTilesY; ++j) {
			int tileY = j * tileHeight;

			for(int i = 0; i < numTilesX; ++i) {
				drawTile(x + i * tileWidth, y + tileY, dx, dy, flags);
			}
		}

		toolkit.r(savedClip[0], savedClip[1], savedClip[2], savedClip[3]);
	}

	boolean computeBounds(float x0, float y0, float x1, float y1, float x2, float y2) {
		int totalWidth = paddingLeft + width + paddingRight;
		int totalHeight = paddingTop + height + paddingBottom;

		// Padding insets each corner along the two edges, in steps of edge length over padded
		// size; e.g. corners (0,0),(40,0),(0,40) for a 32x32 sprite padded 4 on every side become
		// (4,4),(36,4),(4,36).
		if(totalWidth != width || totalHeight != height) {
			float stepX0 = (x1 - x0) / (float)totalWidth;
			float stepY0 = (y1 - y0) / (float)totalWidth;
			float stepX1 = (x2 - x0) / (float)totalHeight;
			float stepY1 = (y2 - y0) / (float)totalHeight;
			float padX = paddingTop * stepX1;
			float padY = paddingTop * stepY1;
			float padLeftX = paddingLeft * stepX0;
			float padLeftY = paddingLeft * stepY0;
			float padRightX = -paddingRight * stepX0;
			float padRightY = -paddingRight * stepY0;
			float padBottomX = -paddingBottom * stepX1;
			float padBottomY = -paddingBottom * stepY1;

			x0 += padLeftX + padX;
			y0 += padLeftY + padY;
			x1 += padRightX + padX;
			y1 += padRightY + padY;
			x2 += padLeftX + padBottomX;
			y2 += padLeftY + padBottomY;
		}

		// Fourth corner, opposite corner 0: (0,0),(10,0),(0,20) gives (10,20).
		float x3 = x2 + (x1 - x0);
		float y3 = y1 + (y2 - y0);
		float minX;
		float maxX;

		if(x0 < x1) {
			minX = x0;
			maxX = x1;
		} else {
			minX = x1;
			maxX = x0;
		}

		if(x2 < minX) {
			minX = x2;
		}

		if(x3 < minX) {
			minX = x3;
		}

		if(x2 > maxX) {
			maxX = x2;
		}

		if(x3 > maxX) {
			maxX = x3;
		}

		float minY;
		float maxY;

		if(y0 < y1) {
			minY = y0;
			maxY = y1;
		} else {
			minY = y1;
			maxY = y0;
		}

		if(y2 < minY) {
			minY = y2;
		}

		if(y3 < minY) {
			minY = y3;
		}

		if(y2 > maxY) {
			maxY = y2;
		}

		if(y3 > maxY) {
			maxY = y3;
		}

		if(minX < toolkit.clipLeft) {
			minX = toolkit.clipLeft;
		}

		if(maxX > toolkit.clipRight) {
			maxX = toolkit.clipRight;
		}

		if(minY < toolkit.clipTop) {
			minY = toolkit.clipTop;
		}

		if(maxY > toolkit.clipBottom) {
			maxY = toolkit.clipBottom;
		}

		// From here maxX and maxY hold the negated extent, e.g. minX 5 and maxX 15 give -10; zero
		// or above means the clipped box is empty.
		maxX = minX - maxX;

		if(maxX >= 0.0F) {
			return false;
		}

		maxY = minY - maxY;

		if(maxY >= 0.0F) {
			return false;
		}

		stride = toolkit.bufferWidth;
		// minY is truncated before the multiply so the offset starts on a whole row.
		pixelOffset = (int)((int)minY * stride + minX);

		float det1 = (x1 - x0) * (y2 - y0) - (y1 - y0) * (x2 - x0);
		float det2 = (x2 - x0) * (y1 - y0) - (y2 - y0) * (x1 - x0);

		// texture steps in 12-bit fixed point, start offsets in 1/16 pixel
		uStepX = (int)((y2 - y0) * 4096.0F * width / det1);
		vStepX = (int)((y1 - y0) * 4096.0F * height / det2);
		vStepY = (int)((x2 - x0) * 4096.0F * width / det2);
		uStepY = (int)((x1 - x0) * 4096.0F * height / det1);

		// Offsets run from the quad's centre, the mean of its four corners, to the first pixel's
		// centre, which sits at +8 sixteenths.
		startOffsetX = (int)(minX * 16.0F + 8.0F - (x0 + x1 + x2 + x3) / 4.0F * 16.0F);
		startOffsetY = (int)(minY * 16.0F + 8.0F - (y0 + y1 + y2 + y3) / 4.0F * 16.0F);

		// Sampling starts at the texture centre, which the quad centre maps to: width 64 gives 32
		// << 12 = 131072 before the offset term.
		uStart = (width >> 1 << 12) + (startOffsetY * vStepY >> 4);
		vStart = (height >> 1 << 12) + (startOffsetY * uStepY >> 4);
		uPerRow = startOffsetX * uStepX >> 4;
		vPerRow = startOffsetX * vStepX >> 4;

		this.minX = (int)minX;
		this.maxX = (int)maxX;
		this.minY = (int)minY;
		this.maxY = (int)maxY;

		return true;
	}

	@Override
	void drawQuad(float x0, float y0, float x1, float y1, float x2, float y2, int tintMode, int colour, int filterMode, int unused) {
		if(toolkit.isLocked()) {
			throw new IllegalStateException();
		}

		if(computeBounds(x0, y0, x1, y1, x2, y2)) {
			JavaSpriteToolkit.colour = colour;

			// tintMode 1 leaves the colour statics as they were; 3 sets only alpha and
			// inverseAlpha.
			if(tintMode != 1) {
				alpha = colour >>> 24;
				inverseAlpha = 256 - alpha;

				if(tintMode == 0) {
					red = (colour & 0xFF0000) >> 16;
					green = (colour & 0xFF00) >> 8;
					blue = colour & 0xFF;
				} else if(tintMode == 2) {
					alpha2 = colour >>> 24;
					inverseAlpha2 = 256 - alpha2;

					// Red and blue are scaled in one multiply, green in another, each masked to
					// the scaled byte's bits; 0x80FF0000 has inverse alpha 128 and gives
					// blendedColour 0x7F0000.
					int rb = (colour & 0xFF00FF) * inverseAlpha2 & ~0xFF00FF;
					int g = (colour & 0xFF00) * inverseAlpha2 & 0xFF0000;

					blendedColour = (rb | g) >>> 8;
				}
			}

			// A tintMode outside 0 to 3 or a filterMode outside 0 to 2 draws nothing.
			if(tintMode == 1) {
				if(filterMode == 0) {
					drawQuadMode(1, 0);
				} else if(filterMode == 1) {
					drawQuadMode(1, 1);
				} else if(filterMode == 2) {
					drawQuadMode(1, 2);
				}
			} else if(tintMode == 0) {
				if(filterMode == 0) {
					drawQuadMode(0, 0);
				} else if(filterMode == 1) {
					drawQuadMode(0, 1);
				} else if(filterMode == 2) {
					drawQuadMode(0, 2);
				}
			} else if(tintMode == 3) {
				if(filterMode == 0) {
					drawQuadMode(3, 0);
				} else if(filterMode == 1) {
					drawQuadMode(3, 1);
				} else if(filterMode == 2) {
					drawQuadMode(3, 2);
				}
			} else if(tintMode == 2) {
				if(filterMode == 0) {
					drawQuadMode(2, 0);
				} else if(filterMode == 1) {
					drawQuadMode(2, 1);
				} else if(filterMode == 2) {
					drawQuadMode(2, 2);
				}
			}
		}
	}

	abstract void drawGlyphs(int[] offsets, int[] widths, int x, int y);

	@Override
	public abstract void drawTile(int tx, int ty, int x, int y, int a);

	@Override
	void drawMaskedQuad(float x0, float y0, float x1, float y1, float x2, float y2, int tintMode, TextureBinding maskTexture, int offsetX, int offsetY) {
		if(toolkit.isLocked()) {
			throw new IllegalStateException();
		}

		if(computeBounds(x0, y0, x1, y1, x2, y2)) {
			// Any other binding type throws ClassCastException.
			JavaTextureBinding texture = (JavaTextureBinding)maskTexture;

			drawGlyphs(texture.offsets, texture.widths, minX - offsetX, -offsetY - (maxY - minY));
		}
	}

	@Override
	public void getPadding(int[] out) {
		out[0] = paddingLeft;
		out[1] = paddingTop;
		out[2] = paddingRight;
		out[3] = paddingBottom;
	}

	@Override
	abstract void drawTexturedQuad(int x, int y, int width, int height, int u0, int v0, int u1, int v1);

	abstract void drawQuadMode(int mode, int filter);
}
