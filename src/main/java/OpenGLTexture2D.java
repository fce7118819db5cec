import jaggl.OpenGL;

/**
 * A 2D (3553) or rectangle (34037) texture of the OpenGL toolkit, width x height texels. maxU and
 * maxV are the texture coordinates of its far corner: 1 for a 2D texture, the size in texels for
 * a rectangle one. The uploads flip the rows when asked, so that the image's top row lands at maxV.
 * OpenGLScaledTexture makes them at the size a toolkit supports.
 */
public class OpenGLTexture2D extends OpenGLTexture {
	int height;
	int logicalHeight;
	int logicalWidth;
	float maxU;
	float maxV;
	int width;

	OpenGLTexture2D() {
	}

	/**
	 * A texture with storage and no contents.
	 */
	OpenGLTexture2D(OpenGLToolkit toolkit, int target, PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height) {
		super(toolkit, target, pixelFormat, depthFormat, width * height, false);
		setSize(width, height);
		toolkit.bindTexture(this);
		// The texture is bound first because glTexImage2D acts on the bound texture. 5121 with
		// null data only allocates storage, leaving its contents undefined.
		OpenGL.glTexImage2Dub(target, 0, getFormat(), width, height, 0, OpenGLToolkit.getExternalFormat(pixelFormat), 5121, null, 0);
	}

	/**
	 * A texture holding the framebuffer's width x height pixels at (x, y).
	 */
	OpenGLTexture2D(OpenGLToolkit toolkit, int target, int x, int y, int width, int height) {
		super(toolkit, target, PixelFormat.RGBA, DepthFormat.INT8, width * height, false);
		setSize(width, height);
		toolkit.bindTexture(this);
		// Copies from the read buffer. (x, y) are window coordinates, with y counted from the
		// bottom.
		OpenGL.glCopyTexImage2D(target, 0, getFormat(), x, y, width, height, 0);
	}

	/**
	 * A texture holding 0xAARRGGBB pixels, width x height of them from offset, scan apart (0: width).
	 */
	OpenGLTexture2D(OpenGLToolkit toolkit, int target, int width, int height, boolean mipmapped, int[] pixels, int offset, int scan, boolean flip) {
		this(toolkit, target, PixelFormat.RGBA, DepthFormat.INT8, width, height);
		// Set after the storage exists and before the upload, so GL builds the mip levels from
		// that upload. The this(...) call left the texture bound.
		setMipmapped(mipmapped);
		uploadPixels(0, 0, width, height, pixels, offset, scan, flip);
	}

	/**
	 * A texture holding bytes in dataFormat, width x height pixels of them.
	 */
	OpenGLTexture2D(OpenGLToolkit toolkit, int target, PixelFormat pixelFormat, DepthFormat depthFormat, int width, int height, boolean mipmapped, byte[] data, PixelFormat dataFormat, boolean flip) {
		this(toolkit, target, pixelFormat, depthFormat, width, height);
		setMipmapped(mipmapped);
		uploadBytes(0, 0, width, height, data, dataFormat, 0, 0, flip);
	}

	void setSize(int width, int height) {
		this.width = logicalWidth = width;
		this.height = logicalHeight = height;
		// Rectangle textures (34037) take coordinates in texels, so a 300 x 200 one has maxU 300
		// and maxV 200. Others run 0 to 1.
		maxU = target == 34037 ? width : 1.0F;
		maxV = target == 34037 ? height : 1.0F;
	}

	/**
	 * Has GL make the mipmap levels whenever level 0 changes (33169, GL_GENERATE_MIPMAP).
	 */
	void setMipmapped(boolean mipmapped) {
		if (mipmapped) {
			// Acts on the bound texture; the caller must have bound it.
			OpenGL.glTexParameteri(target, 33169, 1);
			// Callers pass mipmapped false to the super constructor first, so the 4/3 is counted
			// once.
			texelCount = texelCount * 4 / 3;
		}
	}

	/**
	 * Copies the framebuffer's width x height pixels at (sourceX, sourceY) to (x, y) in the texture.
	 */
	void copyFromFramebuffer(int x, int y, int width, int height, int sourceX, int sourceY) {
		toolkit.bindTexture(this);
		OpenGL.glCopyTexSubImage2D(target, 0, x, y, sourceX, sourceY, width, height);
	}

	/**
	 * The texture's level as a framebuffer attachment.
	 */
	OpenGLTarget getSurface(int level) {
		return new GLTextureAttachment(this, level);
	}

	/**
	 * Linear filtering when smooth, nearest otherwise.
	 */
	void setFiltering(boolean smooth) {
		toolkit.bindTexture(this);
		OpenGL.glTexParameteri(target, 10241, smooth ? 9729 : 9728);
		OpenGL.glTexParameteri(target, 10240, smooth ? 9729 : 9728);
	}

	/**
	 * Repeat (10497) or clamp to the edge (33071) on each axis.
	 */
	void setRepeat(boolean repeatU, boolean repeatV) {
		toolkit.bindTexture(this);
		OpenGL.glTexParameteri(target, 10242, repeatU ? 10497 : 33071);
		OpenGL.glTexParameteri(target, 10243, repeatV ? 10497 : 33071);
		repeatable = repeatU && repeatV;
	}

	/**
	 * Writes width x height pixels of data (dataFormat's components a pixel, scan pixels a row, 0:
	 * width) to (x, y), row by row, the last row first when flip is set.
	 */
	void uploadBytes(int x, int y, int width, int height, byte[] data, PixelFormat dataFormat, int offset, int scan, boolean flip) {
		toolkit.bindTexture(this);
		// 3317 is GL_UNPACK_ALIGNMENT. At 1, rows of any byte length upload (e.g. 10 RGB pixels
		// are 30 bytes); it is set back to GL's default of 4 afterwards.
		OpenGL.glPixelStorei(3317, 1);
		// Bytes between row starts in data. For example, scan 0, width 10 and RGB give 30.
		int rowBytes = (scan == 0 ? width : scan) * dataFormat.componentCount;
		for (int row = 0; row < height; row++) {
			// With flip, data row 0 goes to texture row y + height - 1; for height 4 and y 0, rows
			// 0..3 land on 3..0.
			OpenGL.glTexSubImage2Dub(target, 0, x, flip ? y + height - 1 - row : y + row, width, 1, OpenGLToolkit.getExternalFormat(dataFormat), 5121, data, offset + row * rowBytes);
		}
		OpenGL.glPixelStorei(3317, 4);
	}

	/**
	 * Writes width x height 0xAARRGGBB pixels (scan a row, 0: width) to (x, y), row by row, the last
	 * row first when flip is set.
	 */
	void uploadPixels(int x, int y, int width, int height, int[] pixels, int offset, int scan, boolean flip) {
		toolkit.bindTexture(this);
		// Ints between row starts; scan 0 means the rows are packed.
		int rowPixels = scan == 0 ? width : scan;
		for (int row = 0; row < height; row++) {
			// 32993 GL_BGRA with 33639 GL_UNSIGNED_INT_8_8_8_8_REV reads each int as 0xAARRGGBB.
			OpenGL.glTexSubImage2Di(target, 0, x, flip ? y + height - 1 - row : y + row, width, 1, 32993, 33639, pixels, offset + row * rowPixels);
		}
	}
}
