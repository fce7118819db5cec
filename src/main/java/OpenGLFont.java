/*
 * Builds one OpenGL texture atlas from 256 glyph sprites laid out in a 16×16 grid, plus one
 * display list per glyph that draws a textured quad, and draws a character by translating to its
 * position and calling that glyph's list. The constructor chooses between a one-byte alpha atlas
 * and a full ARGB atlas, and hasAlphaTexture records the choice so both draw methods pick the
 * matching texture combiners. drawGlyphWithSource also binds a second texture on unit 1 whose
 * coordinates are generated from vertex position, then resets both units.
 */
import jaggl.OpenGL;

/**
 * Each draw ends with glLoadIdentity, so a transform set before a glyph draw does not survive it.
 */
public class OpenGLFont extends FontToolkit {
	OpenGLToolkit openGLToolkit;
	DisplayList displayList;
	OpenGLTexture2D texture;
	/**
	 * Set once by the constructor: true for the byte atlas, false for the ARGB atlas.
	 */
	boolean hasAlphaTexture;

	@Override
	void UA(char character, int x, int y, int colour, boolean shadowed) {
		this.openGLToolkit.prepare2D();
		this.openGLToolkit.bindTexture(this.texture);

		// Only the ARGB atlas drawn without shadow uses the plain combiner pair; the restore after
		// drawing follows the same test so it undoes only what this branch changed.
		if (!this.hasAlphaTexture && !shadowed) {
			this.openGLToolkit.setTextureCombiners(7681, 7681);
		} else {
			this.openGLToolkit.setTextureCombiners(7681, 8448);
			this.openGLToolkit.setColorCombinerSource(0, 34168, 768);
		}

		// colour is packed ARGB: the top byte becomes alpha and the lower three red, green and
		// blue, e.g. 0xFF00FF00 gives opaque green.
		OpenGL.glColor4ub((byte) (colour >> 16), (byte) (colour >> 8), (byte) colour, (byte) (colour >> 24));
		OpenGL.glTranslatef(x, y, 0.0F);

		this.displayList.callList(character);

		OpenGL.glLoadIdentity();
		if (this.hasAlphaTexture || shadowed) {
			this.openGLToolkit.setColorCombinerSource(0, 5890, 768);
		}

	}

	OpenGLFont(OpenGLToolkit openGLToolkit, FontSpecification fontSpecification, Sprite[] sprites,
			boolean useByteTexture) {
		// sprites needs at least 256 entries, each an indexed JagexSprite or an AwtSprite as
		// isIndexed reports; the cell size is the largest width or height of any glyph, e.g. 12
		// gives a 192-pixel square atlas.
		super(openGLToolkit, fontSpecification);

		this.openGLToolkit = openGLToolkit;
		int maximumDimension = 0;
		for (int index = 0; index < 256; ++index) {
			Sprite sprite = sprites[index];
			if (sprite.getHeight() > maximumDimension) {
				maximumDimension = sprite.getHeight();
			}

			if (sprite.getWidth() > maximumDimension) {
				maximumDimension = sprite.getWidth();
			}
		}

		// Glyphs are packed into a 16x16 grid of equally sized cells
		int textureSize = maximumDimension * 16;
		if (useByteTexture) {
			byte[] data = new byte[textureSize * textureSize];
			for (int index = 0; index < 256; ++index) {

				Sprite sprite = sprites[index];
				int spriteHeight = sprite.getHeight();
				int spriteWidth = sprite.getWidth();
				// Glyph index picks column index % 16 and row index / 16; e.g. glyph 65 with a
				// 12-pixel cell starts at x 12, y 48.
				int columnOffset = index % 16 * maximumDimension;
				int rowOffset = index / 16 * maximumDimension;
				int destIndex = rowOffset * textureSize + columnOffset;
				int srcIndex = 0;
				int row;
				byte luminance;
				if (sprite.isIndexed()) {

					JagexSprite jagexSprite = (JagexSprite) sprites[index];
					byte[] raster;
					if (!jagexSprite.hasAlpha()) {
						raster = jagexSprite.raster;
						for (row = 0; row < spriteHeight; ++row) {
							for (int col = 0; col < spriteWidth; ++col) {
								// Without alpha, palette index 0 becomes fully transparent and any
								// other index fully opaque.
								data[destIndex++] = (byte) (raster[srcIndex++] == 0 ? 0 : -1);
							}

							// Skips the rest of the atlas row so the next sprite row starts
							// directly under the first.
							destIndex += textureSize - spriteWidth;
						}
					} else {
						raster = jagexSprite.alpha;
						for (row = 0; row < spriteHeight; ++row) {
							for (int col = 0; col < spriteWidth; ++col) {
								data[destIndex++] = raster[srcIndex++];
							}

							destIndex += textureSize - spriteWidth;
						}
					}
				} else {
					AwtSprite awtSprite = (AwtSprite) sprites[index];
					int[] argb = awtSprite.argb(false);
					int pixel;
					if (!awtSprite.hasAlpha()) {
						for (row = 0; row < spriteHeight; ++row) {
							for (int col = 0; col < spriteWidth; ++col) {
								pixel = argb[srcIndex++];
								// Weights red 3, green 4 and blue 1 and divides by 8 for a grey
								// level, e.g. white gives (765 + 1020 + 255) >> 3 = 255.
								luminance = (byte) (((pixel >> 16 & 255) * 3 + ((pixel >> 8 & 255) * 4) + (pixel & 255)) >> 3);
								data[destIndex++] = luminance;
							}

							destIndex += textureSize - spriteWidth;
						}
					} else {
						for (row = 0; row < spriteHeight; ++row) {
							for (int col = 0; col < spriteWidth; ++col) {
								data[destIndex++] = (byte) (argb[srcIndex++] >> 24 & 255);
							}

							destIndex += textureSize - spriteWidth;
						}
					}
				}
			}

			this.texture = OpenGLScaledTexture.createFromBytes(openGLToolkit, PixelFormat.ALPHA, DepthFormat.INT8,
					textureSize, textureSize, false, data, PixelFormat.ALPHA);
			this.hasAlphaTexture = true;

		} else {
			int[] pixels = new int[textureSize * textureSize];
			for (int index = 0; index < 256; ++index) {
				Sprite sprite = sprites[index];
				int spriteHeight = sprite.getHeight();
				int spriteWidth = sprite.getWidth();
				int columnOffset = index % 16 * maximumDimension;
				int rowOffset = index / 16 * maximumDimension;
				int destIndex = rowOffset * textureSize + columnOffset;
				int srcIndex = 0;

				int colourIndex;
				if (sprite.isIndexed()) {
					JagexSprite jagexSprite = (JagexSprite) sprites[index];
					int[] palette = jagexSprite.palette;
					byte[] alpha = jagexSprite.alpha;
					byte[] raster = jagexSprite.raster;
					int row;
					if (alpha != null) {
						for (row = 0; row < spriteHeight; ++row) {
							for (int col = 0; col < spriteWidth; ++col) {
								// Shifting the alpha byte left by 24 keeps only its low 8 bits, so
								// its sign extension is pushed out.
								pixels[destIndex++] = alpha[srcIndex] << 24 | palette[raster[srcIndex] & 255];
								srcIndex++;
							}

							destIndex += textureSize - spriteWidth;
						}
					} else {
						for (row = 0; row < spriteHeight; ++row) {
							for (int col = 0; col < spriteWidth; ++col) {
								// Index 0 leaves the pixel at the array's initial zero, fully
								// transparent; the & 255 turns a negative byte back into a palette
								// index.
								if ((colourIndex = raster[srcIndex++]) != 0) {
									pixels[destIndex++] = 0xff000000 | palette[colourIndex & 255];
								} else {
									++destIndex;
								}
							}

							destIndex += textureSize - spriteWidth;
						}
					}
				} else {
					AwtSprite awtSprite = (AwtSprite) sprites[index];
					int[] argb = awtSprite.argb(false);
					int pixel;
					if (!awtSprite.hasAlpha()) {
						for (int row = 0; row < spriteHeight; ++row) {
							for (int col = 0; col < spriteWidth; ++col) {
								colourIndex = argb[srcIndex] & 0xffffff;
								// Pure black becomes transparent and every other colour opaque.
								pixel = colourIndex == 0 ? 0 : 255;
								pixels[destIndex++] = pixel << 24 | colourIndex;
								srcIndex++;
							}

							destIndex += textureSize - spriteWidth;
						}
					} else {
						for (int row = 0; row < spriteHeight; ++row) {
							for (int col = 0; col < spriteWidth; ++col) {
								pixels[destIndex++] = argb[srcIndex++];
							}

							destIndex += textureSize - spriteWidth;
						}
					}
				}
			}

			this.texture = OpenGLScaledTexture.createFromPixels(openGLToolkit, textureSize, textureSize,
					false, pixels, 0, 0);
			this.hasAlphaTexture = false;
		}

		this.texture.applyWrapMode(false);
		this.displayList = new DisplayList(openGLToolkit, 256);
		// Atlas pixel positions are turned into texture coordinates by the ratio of maxU and maxV
		// to the logical size.
		float scaleX = this.texture.maxU / this.texture.logicalWidth;
		float scaleY = this.texture.maxV / this.texture.logicalHeight;

		for (int index = 0; index < 256; ++index) {
			Sprite sprite = sprites[index];
			int spriteHeight = sprite.getHeight();
			int spriteWidth = sprite.getWidth();
			int offsetY = sprite.getOffsetY();
			int offsetX = sprite.getOffsetX();
			float baseX = index % 16 * maximumDimension;
			float baseY = index / 16 * maximumDimension;
			float u0 = baseX * scaleX;
			float v0 = baseY * scaleY;
			float u1 = (baseX + spriteWidth) * scaleX;
			float v1 = (baseY + spriteHeight) * scaleY;
			this.displayList.beginList(index);
			OpenGL.glBegin(7);
			// V is taken as maxV minus v, so the glyph's first row maps to the quad edge at
			// offsetY.
			OpenGL.glTexCoord2f(u0, this.texture.maxV - v0);
			OpenGL.glVertex2i(offsetX, offsetY);
			OpenGL.glTexCoord2f(u0, this.texture.maxV - v1);
			OpenGL.glVertex2i(offsetX, offsetY + spriteHeight);
			OpenGL.glTexCoord2f(u1, this.texture.maxV - v1);
			OpenGL.glVertex2i(offsetX + spriteWidth, offsetY + spriteHeight);
			OpenGL.glTexCoord2f(u1, this.texture.maxV - v0);
			OpenGL.glVertex2i(offsetX + spriteWidth, offsetY);
			OpenGL.glEnd();
			this.displayList.endList();
		}

	}

	@Override
	void drawGlyphWithSource(char character, int x, int y, int colour, boolean shadowed, TextureBinding textureBinding,
			int originS, int originT) {
		// textureBinding must be an OpenGLTextureBinding, or the cast throws.
		OpenGLTextureBinding binding = (OpenGLTextureBinding) textureBinding;
		OpenGLTexture2D sourceTexture = binding.texture;

		this.openGLToolkit.prepare2D();
		this.openGLToolkit.bindTexture(this.texture);
		if (!this.hasAlphaTexture && !shadowed) {
			this.openGLToolkit.setTextureCombiners(7681, 7681);
		} else {
			this.openGLToolkit.setTextureCombiners(7681, 8448);
			this.openGLToolkit.setColorCombinerSource(0, 34168, 768);
		}

		// Unit 1 gets the source texture with the same combiner settings as the shadowed path on
		// unit 0.
		this.openGLToolkit.setActiveTexture(1);
		this.openGLToolkit.bindTexture(sourceTexture);
		this.openGLToolkit.setTextureCombiners(7681, 8448);
		this.openGLToolkit.setColorCombinerSource(0, 34168, 768);
		OpenGL.glTexGeni(8192, 9472, 9216);
		OpenGL.glTexGeni(8193, 9472, 9216);
		float scaleX = sourceTexture.maxU / sourceTexture.logicalWidth;
		float scaleY = sourceTexture.maxV / sourceTexture.logicalHeight;
		// The planes give s = (x − originS) × scaleX and t = (y − originT) × scaleY, so the source
		// texture is fixed at originS, originT instead of following each glyph's quad.
		OpenGL.glTexGenfv(8192, 9474, new float[] { scaleX, 0.0F, 0.0F, -originS * scaleX }, 0);
		OpenGL.glTexGenfv(8193, 9474, new float[] { 0.0F, scaleY, 0.0F, -originT * scaleY }, 0);
		OpenGL.glEnable(3168);
		OpenGL.glEnable(3169);
		OpenGL.glColor4ub((byte) (colour >> 16), (byte) (colour >> 8), (byte) colour, (byte) (colour >> 24));
		OpenGL.glTranslatef(x, y, 0.0F);

		this.displayList.callList(character);

		// Teardown resets the matrix, stops coordinate generation, resets unit 1 and unbinds its
		// texture before switching back to unit 0.
		OpenGL.glLoadIdentity();
		OpenGL.glDisable(3168);
		OpenGL.glDisable(3169);
		this.openGLToolkit.setColorCombinerSource(0, 5890, 768);
		this.openGLToolkit.setTextureCombiners(8448, 8448);
		this.openGLToolkit.bindTexture(null);
		this.openGLToolkit.setActiveTexture(0);
		if (this.hasAlphaTexture || shadowed) {
			this.openGLToolkit.setColorCombinerSource(0, 5890, 768);
		}

	}
}
