import jaggl.OpenGL;

/**
 * The OpenGL toolkit (toolkit 1): draws with GL's fixed functions, texture unit by unit with the
 * texture environment's combiners (GL_COMBINE). What the context offers is read from its extension
 * string when it is made. The 2D drawing is in the canvas's pixels (prepare2D); the 3D drawing
 * (OpenGLModel, OpenGLFloor) is in world space through the camera, the projection and the viewport
 * (prepare3D), lit by GL's lights: the ambient light (IA) and the sun with its opposite light (m).
 * flip presents the frame through the context.
 */
public class OpenGLToolkit extends Toolkit {
	int activeTextureUnit;
	/**
	 * The target (3553, 34037, 34067, ...) each texture unit has enabled, 0 for none.
	 */
	int[] boundTargets;
	java.awt.Canvas canvas;
	/**
	 * Whether the 3D drawing tests depth (RA).
	 */
	boolean depthTest = true;
	/**
	 * The environment map whose cube map the reflection effect shows, null for none.
	 */
	OpenGLEnvironmentMap environmentMap;
	int translateX;
	int translateY;
	boolean cubemapSupported;
	MaterialLoader materialLoader;
	float[] matrixBuffer;
	int maxSamples;
	jaclib.memory.heap.NativeHeap nativeHeap;
	/**
	 * The GL context the toolkit draws through, which presents the frames (flip).
	 */
	OpenGL opengl;
	/**
	 * Camera space to clip space (Matrix4f.setProjection, y downward).
	 */
	Matrix4f projectionMatrix = new Matrix4f();
	boolean readPixelsForCopy;
	/**
	 * The direction towards the sun (m), in world space; GL's light 0 shines from it and light 1
	 * from the opposite side.
	 */
	float[] sunDirection = new float[3];
	boolean supportsBlit;
	boolean supportsFbo;
	boolean supportsMultisample;
	boolean supportsNpotTextures;
	boolean supportsRectangleTextures;
	boolean supportsResolve;
	ITextureLoader textureLoader;
	Matrix4f viewMatrix;
	/**
	 * The viewport's centre and scale (setViewport), in the form JavaModelToolkit.project reads.
	 */
	RasterState viewport = new RasterState();
	int viewportHeight;
	int viewportWidth;
	int viewportX;
	int viewportY;
	/**
	 * World to clip space: the projection times the camera.
	 */
	Matrix4f worldToClip = new Matrix4f();

	OpenGLToolkit() {
	}

	/**
	 * Makes the OpenGL toolkit for the canvas: loads the maker's jaggl library and makes a GL
	 * context with antialiasing samples. Either failing ends in a RuntimeException, on which the
	 * client falls back to its Java renderer. The viewport starts as the whole canvas, the camera
	 * and projection as identity, and the light as full ambient light without sun.
	 */
	OpenGLToolkit(java.awt.Canvas canvas, MaterialLoader materialLoader, ITextureLoader textureLoader, int antialiasing) {
		// The library is loaded before any GL call is made.
		if (!IntegerNode.getSharedHandler((byte) 0).loadLibrary("jaggl", 0)) {
			throw new RuntimeException("");
		}
		opengl = new OpenGL();
		long context = opengl.init(canvas, 8, 8, 8, 24, 0, antialiasing);
		// A context of 0 means init failed.
		if (context == 0L) {
			throw new RuntimeException("");
		}
		this.canvas = canvas;
		this.materialLoader = materialLoader;
		this.textureLoader = textureLoader;
		// 7939 is GL_EXTENSIONS, read only once a context exists. The checks are plain substring
		// matches.
		String extensions = OpenGL.glGetString(7939);
		supportsFbo = extensions.contains("GL_EXT_framebuffer_object");
		supportsBlit = extensions.contains("GL_EXT_framebuffer_blit");
		supportsResolve = extensions.contains("GL_EXT_framebuffer_multisample");
		supportsMultisample = extensions.contains("GL_ARB_multisample");
		supportsNpotTextures = extensions.contains("GL_ARB_texture_non_power_of_two");
		supportsRectangleTextures = extensions.contains("GL_ARB_texture_rectangle");
		cubemapSupported = extensions.contains("GL_ARB_texture_cube_map");
		int[] value = new int[1];
		// 36183 is GL_MAX_SAMPLES_EXT.
		OpenGL.glGetIntegerv(36183, value, 0);
		maxSamples = value[0];
		// 34018 is GL_MAX_TEXTURE_UNITS; boundTargets gets one slot per unit.
		OpenGL.glGetIntegerv(34018, value, 0);
		boundTargets = new int[value[0]];
		nativeHeap = new jaclib.memory.heap.NativeHeap();
		viewMatrix = new Matrix4f();
		matrixBuffer = new float[16];
		IntPairBuffer.initHsvToRgbTable(0);
		// Vertex colours are the material of GL's lights, and the normals are scaled to unit length.
		OpenGL.glEnable(2903);
		OpenGL.glEnable(2977);
		IA(1.0F);
		setViewport(0, 0, canvas.getWidth(), canvas.getHeight());
		// Also disables the scissor test, so the first draws are unclipped.
		L();
	}

	/**
	 * Fills a rectangle. Mode 0 writes the colour as it is; mode 1 blends it by its alpha byte.
	 */
	@Override
	void B(int x, int y, int width, int height, int colour, int mode) {
		prepareUntextured2D(colour, mode);
		// 7 is GL_QUADS, with the corners given in order around the rectangle.
		OpenGL.glBegin(7);
		OpenGL.glVertex2i(x, y);
		OpenGL.glVertex2i(x, y + height);
		OpenGL.glVertex2i(x + width, y + height);
		OpenGL.glVertex2i(x + width, y);
		OpenGL.glEnd();
	}

	/**
	 * The ambient light (GL's light model ambient), intensity 1 lighting fully.
	 */
	@Override
	void IA(float intensity) {
		OpenGL.glLightModelfv(2899, new float[] {intensity, intensity, intensity, 1.0F}, 0);
	}

	/**
	 * Resets the clip to the whole drawing buffer.
	 */
	@Override
	void L() {
		clipLeft = 0;
		clipTop = 0;
		clipRight = canvas.getWidth();
		clipBottom = canvas.getHeight();
		OpenGL.glDisable(3089);
	}

	/**
	 * Turns the depth test of the 3D drawing on or off.
	 */
	@Override
	void RA(boolean depthTest) {
		this.depthTest = depthTest;
		if (depthTest) {
			OpenGL.glEnable(2929);
		} else {
			OpenGL.glDisable(2929);
		}
	}

	/**
	 * Makes the clip GL's scissor box (its bottom left counted from the canvas's bottom).
	 */
	void applyClip() {
		OpenGL.glEnable(3089);
		// GL's scissor counts y from the bottom. With a canvas 600 high and a clip from 100 to
		// 300, the box starts at y 300 and is 200 high. The max(0) turns an empty clip into a zero
		// size, since GL rejects negative sizes.
		OpenGL.glScissor(clipLeft, canvas.getHeight() - clipBottom, Math.max(0, clipRight - clipLeft), Math.max(0, clipBottom - clipTop));
	}

	/**
	 * A copy of the width x height pixels from (x, y) of the drawing buffer (y down from its top),
	 * row by row.
	 */
	@Override
	int[] az(int x, int y, int width, int height) {
		int[] pixels = new int[width * height];
		for (int row = 0; row < height; row++) {
			// GL rows count from the bottom. With a canvas 600 high and y 0, the first row read is
			// 599, so the result is top row first.
			OpenGL.glReadPixelsi(x, canvas.getHeight() - y - 1 - row, width, 1, 32993, 33639, pixels, row * width);
		}
		return pixels;
	}

	/**
	 * Clears inside the clip (GL's scissor box): bit 1 fills the colour buffer with colour
	 * (0xAARRGGBB), bit 2 resets the depth buffer.
	 */
	@Override
	void ba(int flags, int colour) {
		// >>> keeps the alpha byte unsigned, so 0xff gives 1.0.
		OpenGL.glClearColor((colour >> 16 & 0xff) / 255.0F, (colour >> 8 & 0xff) / 255.0F, (colour & 0xff) / 255.0F, (colour >>> 24) / 255.0F);
		// 16384 is the colour buffer bit and 256 the depth bit; flags 0 clears nothing. The
		// scissor box limits the clear.
		OpenGL.glClear(((flags & 1) != 0 ? 16384 : 0) | ((flags & 2) != 0 ? 256 : 0));
	}

	void bindFramebuffer(OpenGLFrameRenderBuffer buffer, int unused) {
		// 36160 is GL_FRAMEBUFFER_EXT. The attach calls and isComplete act on the framebuffer
		// bound here.
		OpenGL.glBindFramebufferEXT(36160, buffer.framebufferId);
	}

	/**
	 * Binds the texture to the current unit and enables its target there; null leaves the unit
	 * without a texture.
	 */
	void bindTexture(OpenGLTexture texture) {
		// Disables the unit's old target so that only the new one stays enabled.
		if (boundTargets[activeTextureUnit] != 0) {
			OpenGL.glDisable(boundTargets[activeTextureUnit]);
		}
		boundTargets[activeTextureUnit] = texture == null ? 0 : texture.target;
		if (texture != null) {
			OpenGL.glEnable(texture.target);
			OpenGL.glBindTexture(texture.target, texture.textureName);
		}
	}

	/**
	 * A floor of width x height tiles of tileSize units over heights, its corners' normals from the
	 * slopes of lightHeights.
	 */
	@Override
	FloorToolkit buildFloorToolkit(int width, int height, int[][] heights, int[][] lightHeights, int tileSize, int id, int flags) {
		return new OpenGLFloor(this, width, height, heights, lightHeights, tileSize);
	}

	/**
	 * The sides of the view that both world points lie beyond, as bits (as JavaToolkit's): 1 left,
	 * 2 right, 4 top, 8 bottom, 16 near, 32 far.
	 */
	@Override
	int computeOutcode(int x1, int y1, int z1, int x2, int y2, int z2) {
		// A bit survives only when both points lie beyond the same side, e.g. 1 & 3 = 1, so
		// nonzero means the segment is wholly outside.
		return outcode(x1, y1, z1) & outcode(x2, y2, z2);
	}

	/**
	 * A font whose glyphs are drawn from one texture; original fonts (FontLoader's flag) keep only
	 * their glyphs' shapes, in an alpha texture, which the colour drawn tints.
	 */
	@Override
	FontToolkit createFontToolkit(FontSpecification fontSpecification, Sprite[] glyphs, boolean original) {
		return new OpenGLFont(this, fontSpecification, glyphs, original);
	}

	/**
	 * The mask as an alpha texture: its rows opaque from offsets[row], widths[row] pixels wide.
	 */
	@Override
	TextureBinding createMask(int width, int height, int[] offsets, int[] widths) {
		byte[] alpha = new byte[width * height];
		for (int row = 0; row < height; row++) {
			// A byte of -1 is alpha 255. Pixels outside offsets[row] to offsets[row] + widths[row]
			// stay 0, which is clear.
			java.util.Arrays.fill(alpha, row * width + offsets[row], row * width + offsets[row] + widths[row], (byte) -1);
		}
		return new OpenGLTextureBinding(OpenGLScaledTexture.createFromBytes(this, PixelFormat.ALPHA, DepthFormat.INT8, width, height, false, alpha, PixelFormat.ALPHA));
	}

	/**
	 * The mesh as an OpenGL model; the render flags (features) are not read.
	 */
	@Override
	ModelToolkit createModel(Mesh mesh, int flags, int features, int ambient, int contrast) {
		return new OpenGLModel(this, mesh, flags, ambient, contrast);
	}

	/**
	 * A sprite from pixels (0xRRGGBB, rows scanWidth apart from offset); a pixel of 0 is left
	 * transparent, every other one is opaque, as JavaToolkit's.
	 */
	@Override
	SpriteToolkit createRenderSprite(int[] pixels, int offset, int scanWidth, int width, int height) {
		int[] argb = new int[width * height];
		for (int row = 0; row < height; row++) {
			for (int column = 0; column < width; column++) {
				int pixel = pixels[offset + row * scanWidth + column];
				// For example, 0x123456 becomes 0xff123456.
				argb[row * width + column] = pixel == 0 ? 0 : 0xff000000 | pixel;
			}
		}
		return new OpenGLSprite(this, width, height, argb, 0, width);
	}

	@Override
	SpriteToolkit createSpriteToolkit(Sprite sprite, boolean withAlpha) {
		int[] argb = sprite.argb(false);
		if (!withAlpha) {
			for (int index = 0; index < argb.length; index++) {
				// Forces every pixel opaque, the transparent ones too.
				argb[index] |= 0xff000000;
			}
		}
		OpenGLSprite glSprite = new OpenGLSprite(this, sprite.getWidth(), sprite.getHeight(), argb, 0, sprite.getWidth());
		// The right and bottom padding fill out the full size. For example, maxWidth 32, width 20
		// and offsetX 4 give 8 on the right.
		glSprite.setPadding(sprite.offsetX, sprite.offsetY, sprite.maxWidth - sprite.width - sprite.offsetX, sprite.maxHeight - sprite.height - sprite.offsetY);
		return glSprite;
	}

	/**
	 * A line through the centres of the end pixels, the last pixel too (GL leaves a line's last
	 * pixel out).
	 */
	@Override
	void drawLine(int x1, int y1, int x2, int y2, int colour, int mode) {
		prepareUntextured2D(colour, mode);
		OpenGL.glBegin(1);
		// Half a pixel moves the ends to pixel centres, so the line covers the intended pixels.
		OpenGL.glVertex2f(x1 + 0.5F, y1 + 0.5F);
		OpenGL.glVertex2f(x2 + 0.5F, y2 + 0.5F);
		OpenGL.glEnd();
		// 0 is GL_POINTS; the point draws the last pixel the line left out.
		OpenGL.glBegin(0);
		OpenGL.glVertex2f(x2 + 0.5F, y2 + 0.5F);
		OpenGL.glEnd();
	}

	/**
	 * The outline as a line loop through the centres of the edge pixels.
	 */
	@Override
	void drawRectangle(int x, int y, int width, int height, int colour, int mode) {
		prepareUntextured2D(colour, mode);
		// 2 is GL_LINE_LOOP. The far edge is x + width - 0.5, the centre of the last pixel inside.
		OpenGL.glBegin(2);
		OpenGL.glVertex2f(x + 0.5F, y + 0.5F);
		OpenGL.glVertex2f(x + width - 0.5F, y + 0.5F);
		OpenGL.glVertex2f(x + width - 0.5F, y + height - 0.5F);
		OpenGL.glVertex2f(x + 0.5F, y + height - 0.5F);
		OpenGL.glEnd();
	}

	/**
	 * Fills a triangle, GL shading between the corner colours; the depths are not tested.
	 */
	@Override
	void drawTriangle(int x0, int y0, float z0, int x1, int y1, float z1, int x2, int y2, float z2, int colour0, int colour1, int colour2, int mode) {
		// Sets the first corner's colour; each later corner sets its own before its vertex. The z
		// values are not sent to GL.
		prepareUntextured2D(colour0, mode);
		OpenGL.glBegin(4);
		OpenGL.glVertex2i(x0, y0);
		setColour(colour1, mode);
		OpenGL.glVertex2i(x1, y1);
		setColour(colour2, mode);
		OpenGL.glVertex2i(x2, y2);
		OpenGL.glEnd();
	}

	/**
	 * Presents the frame drawn through the context.
	 */
	@Override
	void flip() {
		opengl.swapBuffers();
	}

	@Override
	void flush() {
		OpenGL.glFlush();
	}

	OpenGLTextureCubemap getCubemapTexture() {
		return environmentMap == null ? null : environmentMap.getTexture();
	}

	/**
	 * The combine mode of a sprite effect: 0 tints the texture by the colour (8448, GL_MODULATE),
	 * any other draws it as it is (7681, GL_REPLACE), as the Java renderer's sprites do.
	 */
	int getEffectCombineMode(int effect) {
		return effect == 0 ? 8448 : 7681;
	}

	/**
	 * The GL format of pixels handed to GL: alpha (6406), RGB (6407), RGBA (6408), the client's
	 * 0xAARRGGBB ints (32993, GL_BGRA) or depth and stencil (34041).
	 */
	static int getExternalFormat(PixelFormat pixelFormat) {
		if (pixelFormat == PixelFormat.ALPHA) {
			return 6406;
		} else if (pixelFormat == PixelFormat.RGB) {
			return 6407;
		} else if (pixelFormat == PixelFormat.PACKED_ARGB) {
			return 32993;
		} else if (pixelFormat == PixelFormat.depthStencil) {
			return 34041;
		}
		return 6408;
	}

	/**
	 * The GL internal format of storage in pixelFormat: alpha (6406), RGB (6407), depth and stencil
	 * (34041, its depth 24 bits) or RGBA (6408).
	 */
	static int getInternalFormat(PixelFormat pixelFormat, DepthFormat depthFormat) {
		if (pixelFormat == PixelFormat.ALPHA) {
			return 6406;
		} else if (pixelFormat == PixelFormat.RGB) {
			return 6407;
		} else if (pixelFormat == PixelFormat.depthStencil) {
			return 34041;
		}
		return 6408;
	}

	/**
	 * A copy, so a caller can change the projection and put this one back.
	 */
	@Override
	Matrix4f getProjectionMatrix() {
		return new Matrix4f(projectionMatrix);
	}

	/**
	 * The canvas drawn to.
	 */
	@Override
	RenderTarget getRenderTarget() {
		return new RenderTarget(canvas.getWidth(), canvas.getHeight());
	}

	/**
	 * The canvas drawn to, whose size is the screen's.
	 */
	java.awt.Canvas getScreenSize() {
		return canvas;
	}

	/**
	 * The sun: GL's light 0 shines from the direction (x, y, z) in the colour at intensity, light 1
	 * from the opposite side at oppositeIntensity.
	 */
	@Override
	void m(int colour, float intensity, float oppositeIntensity, float x, float y, float z) {
		float red = (colour >> 16 & 0xff) / 255.0F;
		float green = (colour >> 8 & 0xff) / 255.0F;
		float blue = (colour & 0xff) / 255.0F;
		sunDirection[0] = x;
		sunDirection[1] = y;
		sunDirection[2] = z;
		// 16384 and 16385 are GL_LIGHT0 and GL_LIGHT1, and 4609 is GL_DIFFUSE. The direction is
		// sent later by prepare3D.
		OpenGL.glLightfv(16384, 4609, new float[] {red * intensity, green * intensity, blue * intensity, 1.0F}, 0);
		OpenGL.glLightfv(16385, 4609, new float[] {red * oppositeIntensity, green * oppositeIntensity, blue * oppositeIntensity, 1.0F}, 0);
		OpenGL.glEnable(16384);
		OpenGL.glEnable(16385);
	}

	@Override
	void o(int left, int top, int right, int bottom) {
		// Intersects with the current clip, so o can only shrink it; r replaces it.
		clipLeft = Math.max(clipLeft, left);
		clipTop = Math.max(clipTop, top);
		clipRight = Math.min(clipRight, right);
		clipBottom = Math.min(clipBottom, bottom);
		applyClip();
	}

	int outcode(int x, int y, int z) {
		float[] clip = new float[4];
		worldToClip.transform(x, y, z, clip);
		float w = clip[3];
		// A point is inside when -w <= x, y, z <= w; each bit marks one side it lies beyond.
		return (clip[0] < -w ? 1 : 0) | (clip[0] > w ? 2 : 0) | (clip[1] < -w ? 4 : 0) | (clip[1] > w ? 8 : 0) | (clip[2] < -w ? 16 : 0) | (clip[2] > w ? 32 : 0);
	}

	/**
	 * Sets GL up for 2D drawing in the canvas's pixels (y down), without depth test, lighting or fog.
	 */
	void prepare2D() {
		OpenGL.glViewport(0, 0, canvas.getWidth(), canvas.getHeight());
		// Reloads the orthographic projection and an identity modelview, replacing what prepare3D
		// loaded.
		translate(translateX, translateY);
		// 2929 is the depth test, 2896 lighting and 2912 fog.
		OpenGL.glDisable(2929);
		OpenGL.glDisable(2896);
		OpenGL.glDisable(2912);
	}

	/**
	 * Sets GL up for 3D drawing in world space, untextured and lit: the viewport, the projection
	 * (its y turned upward, as GL's window is), the camera as the modelview matrix, the lights'
	 * directions in world space, and the depth test as RA left it.
	 */
	void prepare3D() {
		// GL counts y from the bottom. With a canvas 600 high and a viewport at y 100 that is 400
		// high, GL gets y 100.
		OpenGL.glViewport(viewportX, canvas.getHeight() - viewportY - viewportHeight, viewportWidth, viewportHeight);
		Matrix4f projection = new Matrix4f(projectionMatrix);
		// Negates row 1 (the matrix is column-major) so that clip y points upward.
		for (int column = 0; column < 4; column++) {
			projection.m[column * 4 + 1] = -projection.m[column * 4 + 1];
		}
		OpenGL.glMatrixMode(5889);
		OpenGL.glLoadMatrixf(projection.toArray(matrixBuffer), 0);
		OpenGL.glMatrixMode(5888);
		OpenGL.glLoadMatrixf(viewMatrix.toArray(matrixBuffer), 0);
		// w 0 makes the lights directional. They are set after the camera is loaded because GL
		// transforms them by the current modelview, which keeps them in world space.
		OpenGL.glLightfv(16384, 4611, new float[] {sunDirection[0], sunDirection[1], sunDirection[2], 0.0F}, 0);
		OpenGL.glLightfv(16385, 4611, new float[] {-sunDirection[0], -sunDirection[1], -sunDirection[2], 0.0F}, 0);
		// prepare2D turns the depth test off, so RA's setting is applied again here.
		RA(depthTest);
		OpenGL.glEnable(2896);
		bindTexture(null);
		setBlendMode(1);
	}

	/**
	 * Sets GL up for an untextured 2D shape in colour; mode as in B.
	 */
	void prepareUntextured2D(int colour, int mode) {
		prepare2D();
		bindTexture(null);
		setBlendMode(mode);
		setColour(colour, mode);
	}

	@Override
	void projectPointSmooth(int x, int y, int z, float[] out) {
		float[] clip = new float[4];
		worldToClip.transform(x, y, z, clip);
		// Nearer than the near plane; -1 in all three outputs marks the point as unprojectable.
		if (clip[2] < -clip[3]) {
			out[0] = -1.0F;
			out[1] = -1.0F;
			out[2] = -1.0F;
			return;
		}
		// An 800-wide viewport at x 0 has centre 400 and scale 400, so a clip x/w of 0.5 maps to
		// 600.
		out[0] = viewport.centerX + viewport.scaleX * clip[0] / clip[3];
		out[1] = viewport.centerY + viewport.scaleY * clip[1] / clip[3];
		// Returns clip w, not a depth in 0..1.
		out[2] = clip[3];
	}

	@Override
	void r(int left, int top, int right, int bottom) {
		// Clamped to the canvas, unlike o, which clamps to the current clip.
		clipLeft = Math.max(0, left);
		clipTop = Math.max(0, top);
		clipRight = Math.min(canvas.getWidth(), right);
		clipBottom = Math.min(canvas.getHeight(), bottom);
		applyClip();
	}

	/**
	 * Deletes a renderbuffer (OpenGLRenderbuffer.freeBuffer) of byteSize bytes.
	 */
	void releaseRenderbuffer(int renderbuffer, int byteSize) {
		// byteSize is not read.
		OpenGL.glDeleteRenderbuffersEXT(1, new int[] {renderbuffer}, 0);
	}

	/**
	 * Puts every texture unit back to its defaults: no texture, modulating combiners.
	 */
	void resetState() {
		// Runs downward so that unit 0 is left active at the end.
		for (int unit = boundTargets.length - 1; unit >= 0; unit--) {
			setActiveTexture(unit);
			bindTexture(null);
			setTextureCombiners(8448, 8448);
		}
	}

	/**
	 * Makes the texture unit current (33984, GL_TEXTURE0, on).
	 */
	void setActiveTexture(int unit) {
		activeTextureUnit = unit;
		OpenGL.glActiveTexture(33984 + unit);
	}

	/**
	 * The current unit's alpha argument 0 to 2: its source (5890 the texture, 34168 the previous
	 * unit, 34167 the colour, 34166 the constant) and operand (770, the source's alpha).
	 */
	void setAlphaCombinerSource(int argument, int source, int operand) {
		// 34184 and 34200 are GL_SOURCE0_ALPHA and GL_OPERAND0_ALPHA; each following argument is
		// the next enum.
		OpenGL.glTexEnvi(8960, 34184 + argument, source);
		OpenGL.glTexEnvi(8960, 34200 + argument, operand);
	}

	/**
	 * 0 draws without blending; any other mode blends by the source's alpha.
	 */
	void setBlendMode(int mode) {
		if (mode == 0) {
			OpenGL.glDisable(3042);
		} else {
			OpenGL.glEnable(3042);
			// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA.
			OpenGL.glBlendFunc(770, 771);
		}
	}

	@Override
	void setCameraMatrix(Matrix43f camera) {
		cameraMatrix.set(camera);
		// The modelview and worldToClip follow the camera together.
		viewMatrix.setFrom(camera);
		updateWorldToClip();
	}

	/**
	 * The current unit's colour argument 0 to 2: its source (as setAlphaCombinerSource) and operand
	 * (768 the source's colour, 770 its alpha).
	 */
	void setColorCombinerSource(int argument, int source, int operand) {
		OpenGL.glTexEnvi(8960, 34176 + argument, source);
		OpenGL.glTexEnvi(8960, 34192 + argument, operand);
	}

	/**
	 * The colour of the vertices drawn next: colour's RGB, with its alpha byte in mode 1 and opaque
	 * in mode 0.
	 */
	void setColour(int colour, int mode) {
		// Byte -1 is alpha 255.
		OpenGL.glColor4ub((byte) (colour >> 16), (byte) (colour >> 8), (byte) colour, mode == 0 ? (byte) -1 : (byte) (colour >>> 24));
	}

	/**
	 * The current unit's combiners for a sprite effect (getEffectCombineMode), colour and alpha.
	 */
	void setEffectCombiners(int effect) {
		int mode = getEffectCombineMode(effect);
		setTextureCombiners(mode, mode);
	}

	/**
	 * With the effect on, unit 0's alpha comes from the previous stage (the colour) rather than
	 * from the texture, as OpenGLCubemapPostProcess does without its cube map.
	 */
	void setEffectEnabled(boolean enabled) {
		setAlphaCombinerSource(0, enabled ? 34168 : 5890, 770);
	}

	/**
	 * The current unit's constant colour (34166), each channel 0 to 1.
	 */
	void setEnvironmentColor(float red, float green, float blue, float alpha) {
		// 8960 is GL_TEXTURE_ENV and 8705 GL_TEXTURE_ENV_COLOR.
		OpenGL.glTexEnvfv(8960, 8705, new float[] {red, green, blue, alpha}, 0);
	}

	@Override
	void setProjectionMatrix(Matrix4f projection) {
		projectionMatrix.set(projection);
		updateWorldToClip();
	}

	/**
	 * The current unit's combine modes for colour and alpha (8448 modulate, 7681 replace, 34165
	 * interpolate, 34479 dot product).
	 */
	void setTextureCombiners(int colourMode, int alphaMode) {
		// 8704 is GL_TEXTURE_ENV_MODE, set to 34160 (GL_COMBINE); without it the combine modes
		// below have no effect.
		OpenGL.glTexEnvi(8960, 8704, 34160);
		OpenGL.glTexEnvi(8960, 34161, colourMode);
		OpenGL.glTexEnvi(8960, 34162, alphaMode);
	}

	/**
	 * The pixels (from the canvas's top left) that clip space maps onto; GL's viewport is set from
	 * them for the 3D drawing (prepare3D).
	 */
	@Override
	void setViewport(int x, int y, int width, int height) {
		viewportX = x;
		viewportY = y;
		viewportWidth = width;
		viewportHeight = height;
		// An 800 x 600 viewport at (0, 0) gives centre (400, 300) and scale (400, 300).
		viewport.centerX = x + width / 2.0F;
		viewport.centerY = y + height / 2.0F;
		viewport.scaleX = width / 2.0F;
		viewport.scaleY = height / 2.0F;
		// Maps clip depth -1..1 to 0..1.
		viewport.depthOffset = 0.5F;
		viewport.depthScale = 0.5F;
	}

	/**
	 * Draws in the canvas's pixels moved by (x, y): the projection is set again.
	 */
	void translate(int x, int y) {
		translateX = x;
		translateY = y;
		OpenGL.glMatrixMode(5889);
		OpenGL.glLoadIdentity();
		// With bottom = height and top = 0, y runs downward in canvas pixels.
		OpenGL.glOrtho(0.0, canvas.getWidth(), canvas.getHeight(), 0.0, -1.0, 1.0);
		OpenGL.glTranslatef(x, y, 0.0F);
		OpenGL.glMatrixMode(5888);
		OpenGL.glLoadIdentity();
	}

	void unbindFramebuffer(OpenGLFrameRenderBuffer buffer) {
		// Back to the default framebuffer; the argument is not read.
		OpenGL.glBindFramebufferEXT(36160, 0);
	}

	void updateWorldToClip() {
		worldToClip.setFrom(cameraMatrix);
		// Camera first, then projection, giving projection times camera.
		worldToClip.applyProjection(projectionMatrix);
	}

}
