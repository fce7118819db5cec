/*
 * A sprite drawn through fixed-function OpenGL: it wraps one texture, plus optional transparent
 * padding around it, and draws it as quads in several modes (plain, scaled, tiled, as an arbitrary
 * parallelogram, or through a second mask texture). Each draw method sets the toolkit's 2D state,
 * binds textures, picks combiners and blend mode, emits the quad, and the two-texture paths reset
 * the texture units when they finish. Padding is kept apart from the texture, so the sizes
 * reported by getWidth and getHeight include it while the vertex positions shift to skip over it.
 * generateOverlay captures a second texture; while it is set, drawRegion and drawSimple draw
 * through applyTintCombiners and then resetCombiners.
 */
import jaggl.OpenGL;

public class OpenGLSprite extends SpriteToolkit {

	@Override
	public TextureSurface getTextureData() {
		return texture.getSurface(0);
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		paddingLeft = left;
		paddingTop = top;
		paddingRight = right;
		paddingBottom = bottom;
		hasPadding = paddingLeft != 0 || paddingTop != 0 || paddingRight != 0 || paddingBottom != 0;
	}

	@Override
	public void getPadding(int[] paddingSize) {
		paddingSize[0] = paddingLeft;
		paddingSize[1] = paddingTop;
		paddingSize[2] = paddingRight;
		paddingSize[3] = paddingBottom;
	}

	@Override
	public int getTextureWidth() {
		return texture.width;
	}

	@Override
	public int getWidth() {
		return texture.width + paddingLeft + paddingRight;
	}

	@Override
	public int getTextureHeight() {
		return texture.height;
	}

	/**
	 * Undoes applyTintCombiners: it unbinds texture unit 1 and restores its combiners, then fixes
	 * unit 0's colour source and leaves unit 0 active, so later single-texture draws see the state
	 * they expect.
	 */
	void resetCombiners() {
		toolkit.setActiveTexture(1);
		toolkit.bindTexture(null);
		toolkit.setTextureCombiners(8448, 8448);
		toolkit.setColorCombinerSource(1, 34168, 768);
		toolkit.setAlphaCombinerSource(0, 5890, 770);
		toolkit.setActiveTexture(0);
		toolkit.setColorCombinerSource(1, 34168, 768);
	}

	@Override
	public void drawSprite(int x, int y, int w, int h, int offsetX, int offsetY) {
		// Two ways to fill the texture from the screen: read the pixels back to the CPU, or copy
		// straight from the framebuffer into the texture.
		if (toolkit.readPixelsForCopy) {
			// Read the framebuffer region back and upload it as opaque pixels
			int[] pixels = toolkit.az(offsetX, offsetY, w, h);
			if (pixels != null) {
				for (int i = 0; i < pixels.length; i++) {
					// Forces the alpha byte to 0xff on every pixel, so the copied region is fully
					// opaque whatever alpha the readback returned.
					pixels[i] |= 0xff000000;
				}
				drawPixels(x, y, w, h, pixels, 0, w);
				return;
			}
		} else {
			texture.copyFromFramebuffer(x, y, w, h, offsetX, offsetY);
		}
	}

	@Override
	public void generateOverlay(int w, int h, int tintColor) {
		// Scale and bias the colour channels while the framebuffer region is copied
		OpenGL.glPixelTransferf(3348, 0.5f);
		OpenGL.glPixelTransferf(3349, 0.499f);
		OpenGL.glPixelTransferf(3352, 0.5f);
		OpenGL.glPixelTransferf(3353, 0.499f);
		OpenGL.glPixelTransferf(3354, 0.5f);
		OpenGL.glPixelTransferf(3355, 0.499f);
		// The w and h arguments go into the slots the region constructor uses for the capture
		// position, and the overlay's size is the sprite texture's own.
		overlayTexture = OpenGLScaledTexture.createFromRegion(toolkit, w, h, texture.width, texture.height);
		tintIndex = tintColor;
		// Puts the scale back to 1 and the bias back to 0, so later pixel transfers elsewhere are
		// not altered.
		OpenGL.glPixelTransferf(3348, 1.0f);
		OpenGL.glPixelTransferf(3349, 0.0f);
		OpenGL.glPixelTransferf(3352, 1.0f);
		OpenGL.glPixelTransferf(3353, 0.0f);
		OpenGL.glPixelTransferf(3354, 1.0f);
		OpenGL.glPixelTransferf(3355, 0.0f);
	}

	@Override
	public void drawTextured(int dstX, int dstY, TextureBinding mask, int srcX, int srcY) {
		OpenGLTextureBinding binding = (OpenGLTextureBinding) mask;
		OpenGLTexture2D texture = binding.texture;
		this.texture.setFiltering(false);
		toolkit.prepare2D();
		toolkit.bindTexture(this.texture);
		toolkit.setEffectCombiners(1);
		toolkit.setActiveTexture(1);
		toolkit.bindTexture(texture);
		toolkit.setTextureCombiners(7681, 8448);
		toolkit.setColorCombinerSource(0, 34168, 768);
		toolkit.setBlendMode(1);
		// Padding shifts only where the texture is drawn. The mask is still sampled at those
		// shifted screen positions.
		dstX += paddingLeft;
		dstY += paddingTop;
		int dstX2 = dstX + this.texture.width;
		int dstY2 = dstY + this.texture.height;
		// Worked example: a mask 64 pixels wide with maxU 1 gives 1/64 per pixel. With srcX 10 and
		// a padded dstX of 26, maskU1 is 16/64 = 0.25.
		float uPerPixel = texture.maxU / texture.width;
		float vPerPixel = texture.maxV / texture.height;
		float maskU1 = uPerPixel * (dstX - srcX);
		float maskU2 = uPerPixel * (dstX2 - srcX);
		// V is measured down from maxV, which matches the sprite's own flipped V, where the top
		// vertex samples maxV.
		float maskV1 = texture.maxV - vPerPixel * (dstY - srcY);
		float maskV2 = texture.maxV - vPerPixel * (dstY2 - srcY);
		OpenGL.glBegin(7);
		OpenGL.glColor3f(1, 1, 1);
		OpenGL.glMultiTexCoord2f(33984, 0, this.texture.maxV);
		OpenGL.glMultiTexCoord2f(33985, maskU1, maskV1);
		OpenGL.glVertex2i(dstX, dstY);
		OpenGL.glMultiTexCoord2f(33984, 0, 0);
		OpenGL.glMultiTexCoord2f(33985, maskU1, maskV2);
		OpenGL.glVertex2i(dstX, dstY + this.texture.height);
		OpenGL.glMultiTexCoord2f(33984, this.texture.maxU, 0);
		OpenGL.glMultiTexCoord2f(33985, maskU2, maskV2);
		OpenGL.glVertex2i(dstX + this.texture.width, dstY + this.texture.height);
		OpenGL.glMultiTexCoord2f(33984, this.texture.maxU, this.texture.maxV);
		OpenGL.glMultiTexCoord2f(33985, maskU2, maskV1);
		OpenGL.glVertex2i(dstX + this.texture.width, dstY);
		OpenGL.glEnd();
		// Cleanup runs while unit 1 is still active, so the unbind clears the mask from unit 1.
		// Only then does it switch back to unit 0.
		toolkit.setColorCombinerSource(0, 5890, 768);
		toolkit.setEffectCombiners(0);
		toolkit.bindTexture(null);
		toolkit.setActiveTexture(0);
	}

	/**
	 * The sprite texture goes on unit 1, using the given effect's combine mode, and the overlay
	 * goes on unit 0. Callers must call resetCombiners after drawing, as drawRegion and drawSimple
	 * do.
	 */
	void applyTintCombiners(int effect) {
		toolkit.setActiveTexture(1);
		toolkit.bindTexture(texture);
		toolkit.setTextureCombiners(toolkit.getEffectCombineMode(effect),
				7681);
		toolkit.setColorCombinerSource(1, 34167, 768);
		toolkit.setAlphaCombinerSource(0, 34168, 770);
		toolkit.setActiveTexture(0);
		toolkit.bindTexture(overlayTexture);
		toolkit.setTextureCombiners(34479,
				7681);
		toolkit.setColorCombinerSource(1, 34166, 768);
		// The environment colour weights the channels used by the dot product
		if (tintIndex == 0)
			toolkit.setEnvironmentColor(1.0F, 0.5F, 0.5F, 0.0F);
		else if (tintIndex == 1)
			toolkit.setEnvironmentColor(0.5F, 1.0F, 0.5F, 0.0F);
		else if (tintIndex == 2)
			toolkit.setEnvironmentColor(0.5F, 0.5F, 1.0F, 0.0F);
		else if (tintIndex == 3)
			toolkit.setEnvironmentColor(128.5F, 128.5F, 128.5F, 0.0F);
	}

	int paddingLeft;

	int paddingTop;

	int paddingRight;

	int paddingBottom;

	/**
	 * Main image. Its maxU and maxV mark how far into the texture the image reaches, and its width
	 * and height exclude padding.
	 */
	OpenGLTexture2D texture;

	OpenGLToolkit toolkit;

	/**
	 * Null unless generateOverlay has run. While it is non-null, drawRegion and drawSimple take
	 * the two-texture tint path.
	 */
	OpenGLTexture2D overlayTexture;

	/**
	 * Chooses the environment colour in applyTintCombiners. It is set alongside the overlay by
	 * generateOverlay.
	 */
	int tintIndex;

	boolean hasPadding;

	/**
	 * flipped selects an RGB texture without an alpha channel; otherwise the texture is RGBA.
	 * Padding starts at zero, and there is no overlay.
	 */
	OpenGLSprite(OpenGLToolkit glToolkit, int width, int height,
			final boolean flipped) {
		paddingLeft = 0;
		tintIndex = 0;
		paddingTop = 0;
		hasPadding = false;
		paddingRight = 0;
		paddingBottom = 0;
		toolkit = glToolkit;
		texture = OpenGLScaledTexture.createEmpty(glToolkit,
				flipped ? PixelFormat.RGB : PixelFormat.RGBA,
				DepthFormat.INT8, width, height);
	}

	@Override
	void drawRegion(int dstX, int dstY, int dstWidth, int dstHeight,
			int effect, int color, int blendFunc, int flags) {
		// Bit 0 of flags turns on texture filtering for this scaled draw.
		texture.setFiltering((flags & 1) != 0);
		toolkit.prepare2D();
		toolkit.setBlendMode(blendFunc);
		// The ARGB colour is split into bytes: red from bits 16 to 23, green from bits 8 to 15,
		// blue from bits 0 to 7, and alpha from bits 24 to 31. The byte cast keeps only the low 8
		// bits of each shift.
		OpenGL.glColor4ub((byte) (color >> 16), (byte) (color >> 8), (byte) color,
				(byte) (color >> 24));
		if (hasPadding) {
			// The padding is scaled along with the sprite. Example: a 20-pixel texture with
			// padding 2 and 2 has width 24. Drawn 48 wide, the scale is 2, so x1 = dstX + 4 and x2
			// = x1 + 40.
			float scaleFactorX = (float) dstWidth / this.getWidth();
			float scaleFactorY = (float) dstHeight / this.getHeight();
			float x1 = dstX + paddingLeft * scaleFactorX;
			float y1 = dstY + paddingTop * scaleFactorY;
			float x2 = x1 + texture.width * scaleFactorX;
			float y2 = y1 + texture.height * scaleFactorY;
			if (overlayTexture == null) {
				toolkit.bindTexture(texture);
				toolkit.setEffectCombiners(effect);
				OpenGL.glBegin(7);
				// V runs from maxV at the top edge to 0 at the bottom, which flips the texture
				// rows vertically onto the screen.
				OpenGL.glTexCoord2f(0, texture.maxV);
				OpenGL.glVertex2f(x1, y1);
				OpenGL.glTexCoord2f(0, 0);
				OpenGL.glVertex2f(x1, y2);
				OpenGL.glTexCoord2f(texture.maxU, 0);
				OpenGL.glVertex2f(x2, y2);
				OpenGL.glTexCoord2f(texture.maxU, texture.maxV);
				OpenGL.glVertex2f(x2, y1);
				OpenGL.glEnd();
			} else {
				applyTintCombiners(effect);
				overlayTexture.setFiltering(true);
				OpenGL.glBegin(7);
				// The overlay gets the same corner coordinates as the sprite, so the two line up
				// texel for texel.
				OpenGL.glMultiTexCoord2f(33985, 0, texture.maxV);
				OpenGL.glTexCoord2f(0, texture.maxV);
				OpenGL.glVertex2f(x1, y1);
				OpenGL.glMultiTexCoord2f(33985, 0, 0);
				OpenGL.glTexCoord2f(0, 0);
				OpenGL.glVertex2f(x1, y2);
				OpenGL.glMultiTexCoord2f(33985, texture.maxU, 0);
				OpenGL.glTexCoord2f(texture.maxU, 0);
				OpenGL.glVertex2f(x2, y2);
				OpenGL.glMultiTexCoord2f(33985, texture.maxU, texture.maxV);
				OpenGL.glTexCoord2f(texture.maxU, texture.maxV);
				OpenGL.glVertex2f(x2, y1);
				OpenGL.glEnd();
				resetCombiners();
			}
		} else {
			if (overlayTexture == null) {
				toolkit.bindTexture(texture);
				toolkit.setEffectCombiners(effect);
				OpenGL.glBegin(7);
				OpenGL.glTexCoord2f(0, texture.maxV);
				OpenGL.glVertex2i(dstX, dstY);
				OpenGL.glTexCoord2f(0, 0);
				OpenGL.glVertex2i(dstX, dstY + dstHeight);
				OpenGL.glTexCoord2f(texture.maxU, 0);
				OpenGL.glVertex2i(dstX + dstWidth, dstY + dstHeight);
				OpenGL.glTexCoord2f(texture.maxU, texture.maxV);
				OpenGL.glVertex2i(dstX + dstWidth, dstY);
				OpenGL.glEnd();
			} else {
				applyTintCombiners(effect);
				overlayTexture.setFiltering(true);
				OpenGL.glBegin(7);
				OpenGL.glMultiTexCoord2f(33985, 0, texture.maxV);
				OpenGL.glTexCoord2f(0, texture.maxV);
				OpenGL.glVertex2i(dstX, dstY);
				OpenGL.glMultiTexCoord2f(33985, 0, 0);
				OpenGL.glTexCoord2f(0, 0);
				OpenGL.glVertex2i(dstX, dstY + dstHeight);
				OpenGL.glMultiTexCoord2f(33985, texture.maxU, 0);
				OpenGL.glTexCoord2f(texture.maxU, 0);
				OpenGL.glVertex2i(dstX + dstWidth, dstY + dstHeight);
				OpenGL.glMultiTexCoord2f(33985, texture.maxU, texture.maxV);
				OpenGL.glTexCoord2f(texture.maxU, texture.maxV);
				OpenGL.glVertex2i(dstX + dstWidth, dstY);
				OpenGL.glEnd();
				resetCombiners();
			}
		}
	}

	@Override
	public void drawTiled(int dstX, int dstY, int dstWidth, int dstHeight,
			int effect, int color, int blendFunc) {
		int dstX2 = dstX + dstWidth;
		int dstY2 = dstY + dstHeight;
		texture.setFiltering(false);
		toolkit.prepare2D();
		toolkit.bindTexture(texture);
		toolkit.setBlendMode(blendFunc);
		toolkit.setEffectCombiners(effect);
		OpenGL.glColor4ub((byte) (color >> 16), (byte) (color >> 8), (byte) color,
				(byte) (color >> 24));
		// Texture wrapping can only cover the area in one quad when there is no padding to leave
		// blank between tiles.
		if (texture.repeatable && !hasPadding) {
			// The texture wraps by itself, so one quad covers the whole area
			float tx = texture.maxU * dstWidth / texture.width;
			float ty = texture.maxV * dstHeight / texture.height;
			OpenGL.glBegin(7);
			OpenGL.glTexCoord2f(0, ty);
			OpenGL.glVertex2i(dstX, dstY);
			OpenGL.glTexCoord2f(0, 0);
			OpenGL.glVertex2i(dstX, dstY2);
			OpenGL.glTexCoord2f(tx, 0);
			OpenGL.glVertex2i(dstX2, dstY2);
			OpenGL.glTexCoord2f(tx, ty);
			OpenGL.glVertex2i(dstX2, dstY);
			OpenGL.glEnd();
		} else {
			OpenGL.glPushMatrix();
			// The translation offsets every tile by the padding. The tile stride below uses the
			// padded size, so the gaps between tiles equal the padding.
			OpenGL.glTranslatef(paddingLeft, paddingTop, 0);
			int spriteWidth = getWidth();
			int spriteHeight = getHeight();
			int row = dstY + texture.height;
			OpenGL.glBegin(7);
			int y1 = dstY;
			// Only whole tiles whose bottom edge fits are drawn here; any strip left over at the
			// bottom is handled after the loop.
			for (; row <= dstY2; row += spriteHeight) {
				int col = dstX + texture.width;
				int x1 = dstX;
				while (col <= dstX2) {
					OpenGL.glTexCoord2f(0, texture.maxV);
					OpenGL.glVertex2i(x1, y1);
					OpenGL.glTexCoord2f(0, 0);
					OpenGL.glVertex2i(x1, row);
					OpenGL.glTexCoord2f(texture.maxU, 0);
					OpenGL.glVertex2i(col, row);
					OpenGL.glTexCoord2f(texture.maxU, texture.maxV);
					OpenGL.glVertex2i(col, y1);
					col += spriteWidth;
					x1 += spriteWidth;
				}
				// Clips the last tile in a row. Example: a 32-pixel texture across 100 pixels
				// draws tiles ending at 32, 64 and 96, and then a 4-pixel piece with U = 4 × maxU
				// / 32.
				if (x1 < dstX2) {
					float frac = (dstX2 - x1) * texture.maxU / texture.width;
					OpenGL.glTexCoord2f(0, texture.maxV);
					OpenGL.glVertex2i(x1, y1);
					OpenGL.glTexCoord2f(0, 0);
					OpenGL.glVertex2i(x1, row);
					OpenGL.glTexCoord2f(frac, 0);
					OpenGL.glVertex2i(dstX2, row);
					OpenGL.glTexCoord2f(frac, texture.maxV);
					OpenGL.glVertex2i(dstX2, y1);
				}
				y1 += spriteHeight;
			}
			if (y1 < dstY2) {
				// The bottom strip shows only the top rows of the texture. With a height of 32 and
				// 10 rows left, V runs from maxV down to maxV × 22 / 32.
				float frac = texture.maxV * (texture.height - (dstY2 - y1)) / texture.height;
				int col = dstX + texture.width;
				int x1 = dstX;
				while (col <= dstX2) {
					OpenGL.glTexCoord2f(0, texture.maxV);
					OpenGL.glVertex2i(x1, y1);
					OpenGL.glTexCoord2f(0, frac);
					OpenGL.glVertex2i(x1, dstY2);
					OpenGL.glTexCoord2f(texture.maxU, frac);
					OpenGL.glVertex2i(col, dstY2);
					OpenGL.glTexCoord2f(texture.maxU, texture.maxV);
					OpenGL.glVertex2i(col, y1);
					col += spriteWidth;
					x1 += spriteWidth;
				}
				// The corner piece is clipped both ways, combining the column fraction and the row
				// fraction worked out above.
				if (x1 < dstX2) {
					float wFrac = (dstX2 - x1) * texture.maxU / texture.width;
					OpenGL.glTexCoord2f(0, texture.maxV);
					OpenGL.glVertex2i(x1, y1);
					OpenGL.glTexCoord2f(0, frac);
					OpenGL.glVertex2i(x1, dstY2);
					OpenGL.glTexCoord2f(wFrac, frac);
					OpenGL.glVertex2i(dstX2, dstY2);
					OpenGL.glTexCoord2f(wFrac, texture.maxV);
					OpenGL.glVertex2i(dstX2, y1);
				}
			}
			OpenGL.glEnd();
			OpenGL.glPopMatrix();
		}
	}

	@Override
	void drawQuad(float x0, float y0, float x1, float y1, float x2, float y2,
			int effect, int color, int blendFunc, int flags) {
		// (x0, y0), (x1, y1) and (x2, y2) are the top-left, top-right and bottom-left corners.
		// Each corner moves inward along the two edge vectors in proportion to the padding.
		// Example: an axis-aligned quad 24 wide for a 24-wide padded sprite, with 2 pixels of
		// padding each side, moves x0 to 2 and x1 to 22.
		if (hasPadding) {
			float width = this.getWidth();
			float height = this.getHeight();
			float xxWidthFactor = (x1 - x0) / width;
			float yxWidthFactor = (y1 - y0) / width;
			float xxHeightFactor = (x2 - x0) / height;
			float yxHeightFactor = (y2 - y0) / height;
			float dyForTop = xxHeightFactor * paddingTop;
			float dxForTop = yxHeightFactor * paddingTop;
			float dxForLeft = xxWidthFactor * paddingLeft;
			float dyForLeft = yxWidthFactor * paddingLeft;
			float dxForRight = -xxWidthFactor * paddingRight;
			float dyForRight = -yxWidthFactor * paddingRight;
			float dxForBottom = -xxHeightFactor * paddingBottom;
			float dyForBottom = -yxHeightFactor * paddingBottom;
			x0 = x0 + dxForLeft + dyForTop;
			y0 = y0 + dyForLeft + dxForTop;
			x1 = x1 + dxForRight + dyForTop;
			y1 = y1 + dyForRight + dxForTop;
			x2 = x2 + dxForLeft + dxForBottom;
			y2 = y2 + dyForLeft + dyForBottom;
		}
		// The fourth corner completes a parallelogram: the bottom-left corner plus the top edge
		// vector.
		float x3 = x2 + (x1 - x0);
		float y3 = y1 + (y2 - y0);
		texture.setFiltering((flags & 1) != 0);
		toolkit.prepare2D();
		toolkit.bindTexture(texture);
		toolkit.setBlendMode(blendFunc);
		toolkit.setEffectCombiners(effect);
		OpenGL.glColor4ub((byte) (color >> 16), (byte) (color >> 8), (byte) color,
				(byte) (color >> 24));
		OpenGL.glBegin(7);
		OpenGL.glTexCoord2f(0, texture.maxV);
		OpenGL.glVertex2f(x0, y0);
		OpenGL.glTexCoord2f(0, 0);
		OpenGL.glVertex2f(x2, y2);
		OpenGL.glTexCoord2f(texture.maxU, 0);
		OpenGL.glVertex2f(x3, y3);
		OpenGL.glTexCoord2f(texture.maxU, texture.maxV);
		OpenGL.glVertex2f(x1, y1);
		OpenGL.glEnd();
	}

	@Override
	void drawQuadTextured(float x0, float y0, float x1, float y1, float x2,
			float y2, int flags, TextureBinding mask, int destX, int destY) {
		OpenGLTexture2D maskTexture = ((OpenGLTextureBinding) mask).texture;
		// The padding is removed in the same way as in drawQuad, before the mask coordinates are
		// worked out.
		if (hasPadding) {
			float width = getWidth();
			float height = getHeight();
			float dxX = (x1 - x0) / width;
			float dyX = (y1 - y0) / width;
			float dxY = (x2 - x0) / height;
			float dyY = (y2 - y0) / height;
			float dyForTop = dxY * paddingTop;
			float dxForTop = dyY * paddingTop;
			float dxForLeft = dxX * paddingLeft;
			float dyForLeft = dyX * paddingLeft;
			float dxForRight = -dxX * paddingRight;
			float dyForRight = -dyX * paddingRight;
			float dxForBottom = -dxY * paddingBottom;
			float dyForBottom = -dyY * paddingBottom;
			x0 = x0 + dxForLeft + dyForTop;
			y0 = y0 + dyForLeft + dxForTop;
			x1 = x1 + dxForRight + dyForTop;
			y1 = y1 + dyForRight + dxForTop;
			x2 = x2 + dxForLeft + dxForBottom;
			y2 = y2 + dyForLeft + dyForBottom;
		}
		float x3 = x2 + (x1 - x0);
		float y3 = y1 + (y2 - y0);
		texture.setFiltering((flags & 1) != 0);
		toolkit.prepare2D();
		toolkit.bindTexture(texture);
		toolkit.setEffectCombiners(1);
		toolkit.setActiveTexture(1);
		toolkit.bindTexture(maskTexture);
		toolkit.setTextureCombiners(7681, 8448);
		toolkit.setColorCombinerSource(0, 34168, 768);
		toolkit.setBlendMode(1);
		// The mask is sampled at each screen corner's offset from (destX, destY). This maps screen
		// pixels onto mask texels one to one, with V flipped from maxV.
		float xFactor = maskTexture.maxU / maskTexture.width;
		float yFactor = maskTexture.maxV / maskTexture.height;
		OpenGL.glBegin(7);
		OpenGL.glColor3f(1.0F, 1.0F, 1.0F);
		OpenGL.glMultiTexCoord2f(33984, 0, texture.maxV);
		OpenGL.glMultiTexCoord2f(33985, xFactor * (x0 - destX), maskTexture.maxV - yFactor * (y0 - destY));
		OpenGL.glVertex2f(x0, y0);
		OpenGL.glMultiTexCoord2f(33984, 0, 0);
		OpenGL.glMultiTexCoord2f(33985, xFactor * (x2 - destX), maskTexture.maxV - yFactor * (y2 - destY));
		OpenGL.glVertex2f(x2, y2);
		OpenGL.glMultiTexCoord2f(33984, texture.maxU, 0);
		OpenGL.glMultiTexCoord2f(33985, xFactor * (x3 - destX), maskTexture.maxV - yFactor * (y3 - destY));
		OpenGL.glVertex2f(x3, y3);
		OpenGL.glMultiTexCoord2f(33984, texture.maxU, texture.maxV);
		OpenGL.glMultiTexCoord2f(33985, xFactor * (x1 - destX), maskTexture.maxV - yFactor * (y1 - destY));
		OpenGL.glVertex2f(x1, y1);
		OpenGL.glEnd();
		// This is the same cleanup order as in drawTextured: unit 1 is unbound before unit 0
		// becomes active again.
		toolkit.setColorCombinerSource(0, 5890, 768);
		toolkit.setEffectCombiners(0);
		toolkit.bindTexture(null);
		toolkit.setActiveTexture(0);
	}

	void drawPixels(int dstX, int dstY, int width, int height, int[] pixels,
			int pixelOffset, int scan) {
		texture.uploadPixels(dstX, dstY, width, height, pixels, pixelOffset, scan, true);
	}

	/**
	 * Builds the texture by capturing a screen region of the given size at (x, y).
	 */
	OpenGLSprite(OpenGLToolkit glToolkit, int x, int y, int width, int height) {
		paddingLeft = 0;
		tintIndex = 0;
		paddingTop = 0;
		hasPadding = false;
		paddingRight = 0;
		paddingBottom = 0;
		toolkit = glToolkit;
		texture = OpenGLScaledTexture.createFromRegion(glToolkit, x, y, width,
				height);
	}

	/**
	 * Draws the sprite at its native size with no filtering. Padding only offsets the position.
	 */
	@Override
	public void drawSimple(int x, int y, int filter, int tableMod,
			int blendFunc) {
		texture.setFiltering(false);
		toolkit.prepare2D();
		toolkit.setBlendMode(blendFunc);
		OpenGL.glColor4ub((byte) (tableMod >> 16), (byte) (tableMod >> 8),
				(byte) tableMod, (byte) (tableMod >> 24));
		x += paddingLeft;
		y += paddingTop;
		if (overlayTexture == null) {
			toolkit.bindTexture(texture);
			toolkit.setEffectCombiners(filter);
			OpenGL.glBegin(7);
			OpenGL.glTexCoord2f(0, texture.maxV);
			OpenGL.glVertex2i(x, y);
			OpenGL.glTexCoord2f(0, 0);
			OpenGL.glVertex2i(x, y + (texture.height));
			OpenGL.glTexCoord2f(texture.maxU, 0);
			OpenGL.glVertex2i(x + (texture.width),
					y + (texture.height));
			OpenGL.glTexCoord2f(texture.maxU,
					texture.maxV);
			OpenGL.glVertex2i(x + (texture.width), y);
			OpenGL.glEnd();
		} else {
			applyTintCombiners(filter);
			// Unlike drawRegion, the overlay is not filtered here, because both textures are drawn
			// at their native size.
			overlayTexture.setFiltering(false);
			OpenGL.glBegin(7);
			OpenGL.glMultiTexCoord2f(33985, 0,
					texture.maxV);
			OpenGL.glTexCoord2f(0, texture.maxV);
			OpenGL.glVertex2i(x, y);
			OpenGL.glMultiTexCoord2f(33985, 0, 0);
			OpenGL.glTexCoord2f(0, 0);
			OpenGL.glVertex2i(x, y + (texture.height));
			OpenGL.glMultiTexCoord2f(33985,
					texture.maxU, 0);
			OpenGL.glTexCoord2f(texture.maxU, 0);
			OpenGL.glVertex2i(x + (texture.width),
					y + (texture.height));
			OpenGL.glMultiTexCoord2f(33985,
					texture.maxU, texture.maxV);
			OpenGL.glTexCoord2f(texture.maxU,
					texture.maxV);
			OpenGL.glVertex2i(x + (texture.width), y);
			OpenGL.glEnd();
			resetCombiners();
		}
	}

	/**
	 * Builds the texture from a packed int pixel array, starting at pixelOffset and stepping
	 * scanWidth entries per row.
	 */
	OpenGLSprite(OpenGLToolkit glToolkit, int width, int height, int[] pixels,
			int pixelOffset, int scanWidth) {
		paddingLeft = 0;
		tintIndex = 0;
		paddingTop = 0;
		hasPadding = false;
		paddingRight = 0;
		paddingBottom = 0;
		toolkit = glToolkit;
		texture = OpenGLScaledTexture.createFromPixels(glToolkit, width, height, false,
				pixels, pixelOffset, scanWidth);
	}

	@Override
	public int getHeight() {
		return texture.height + paddingTop + paddingBottom;
	}
}
