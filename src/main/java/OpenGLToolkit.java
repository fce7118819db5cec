import jaggl.OpenGL;

/**
 * The OpenGL toolkit (toolkit 1): draws with GL's fixed functions, texture unit by unit with the
 * texture environment's combiners (GL_COMBINE). What the context offers is read from its extension
 * string when it is made.
 */
public class OpenGLToolkit extends Toolkit {
	int activeTextureUnit;
	/**
	 * The target (3553, 34037, 34067, ...) each texture unit has enabled, 0 for none.
	 */
	int[] boundTargets;
	java.awt.Canvas canvas;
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
	boolean readPixelsForCopy;
	boolean supportsBlit;
	boolean supportsFbo;
	boolean supportsMultisample;
	boolean supportsNpotTextures;
	boolean supportsRectangleTextures;
	boolean supportsResolve;
	ITextureLoader textureLoader;
	Matrix4f viewMatrix;

	OpenGLToolkit() {
	}

	/**
	 * Makes the OpenGL toolkit for the canvas: loads the maker's jaggl library and makes a GL
	 * context with antialiasing samples. Either failing ends in a RuntimeException, on which the
	 * client falls back to its Java renderer (as here, where the library's stand-in makes no
	 * context).
	 */
	OpenGLToolkit(java.awt.Canvas canvas, MaterialLoader materialLoader, ITextureLoader textureLoader, int antialiasing) {
		if (!IntegerNode.getSharedHandler((byte) 0).loadLibrary("jaggl", 0)) {
			throw new RuntimeException("");
		}
		jaggl.OpenGL opengl = new jaggl.OpenGL();
		long context = opengl.init(canvas, 8, 8, 8, 24, 0, antialiasing);
		if (context == 0L) {
			throw new RuntimeException("");
		}
		this.canvas = canvas;
		this.materialLoader = materialLoader;
		this.textureLoader = textureLoader;
		String extensions = OpenGL.glGetString(7939);
		supportsFbo = extensions.contains("GL_EXT_framebuffer_object");
		supportsBlit = extensions.contains("GL_EXT_framebuffer_blit");
		supportsResolve = extensions.contains("GL_EXT_framebuffer_multisample");
		supportsMultisample = extensions.contains("GL_ARB_multisample");
		supportsNpotTextures = extensions.contains("GL_ARB_texture_non_power_of_two");
		supportsRectangleTextures = extensions.contains("GL_ARB_texture_rectangle");
		cubemapSupported = extensions.contains("GL_ARB_texture_cube_map");
		int[] value = new int[1];
		OpenGL.glGetIntegerv(36183, value, 0);
		maxSamples = value[0];
		OpenGL.glGetIntegerv(34018, value, 0);
		boundTargets = new int[value[0]];
		nativeHeap = new jaclib.memory.heap.NativeHeap();
		viewMatrix = new Matrix4f();
		matrixBuffer = new float[16];
	}

	/**
	 * Resets the clip to the whole drawing buffer.
	 */
	@Override
	void L() {
		OpenGL.glDisable(3089);
	}

	/**
	 * A copy of the width x height pixels from (x, y) of the drawing buffer (y down from its top),
	 * row by row.
	 */
	@Override
	int[] az(int x, int y, int width, int height) {
		int[] pixels = new int[width * height];
		for (int row = 0; row < height; row++) {
			OpenGL.glReadPixelsi(x, canvas.getHeight() - y - 1 - row, width, 1, 32993, 33639, pixels, row * width);
		}
		return pixels;
	}

	/**
	 * Clears: bit 1 fills the colour buffer with colour (0xAARRGGBB), bit 2 resets the depth buffer.
	 */
	@Override
	void ba(int flags, int colour) {
		OpenGL.glClearColor((colour >> 16 & 0xff) / 255.0F, (colour >> 8 & 0xff) / 255.0F, (colour & 0xff) / 255.0F, (colour >>> 24) / 255.0F);
		OpenGL.glClear(((flags & 1) != 0 ? 16384 : 0) | ((flags & 2) != 0 ? 256 : 0));
	}

	void bindFramebuffer(OpenGLFrameRenderBuffer buffer, int unused) {
		OpenGL.glBindFramebufferEXT(36160, buffer.framebufferId);
	}

	/**
	 * Binds the texture to the current unit and enables its target there; null leaves the unit
	 * without a texture.
	 */
	void bindTexture(OpenGLTexture texture) {
		if (boundTargets[activeTextureUnit] != 0) {
			OpenGL.glDisable(boundTargets[activeTextureUnit]);
		}
		boundTargets[activeTextureUnit] = texture == null ? 0 : texture.target;
		if (texture != null) {
			OpenGL.glEnable(texture.target);
			OpenGL.glBindTexture(texture.target, texture.textureName);
		}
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
	 * The canvas drawn to, whose size is the screen's.
	 */
	java.awt.Canvas getScreenSize() {
		return canvas;
	}

	/**
	 * Sets GL up for 2D drawing in the canvas's pixels (y down), without depth test, lighting or fog.
	 */
	void prepare2D() {
		translate(translateX, translateY);
		OpenGL.glDisable(2929);
		OpenGL.glDisable(2896);
		OpenGL.glDisable(2912);
	}

	/**
	 * Deletes a renderbuffer (OpenGLRenderbuffer.freeBuffer) of byteSize bytes.
	 */
	void releaseRenderbuffer(int renderbuffer, int byteSize) {
		OpenGL.glDeleteRenderbuffersEXT(1, new int[] {renderbuffer}, 0);
	}

	/**
	 * Puts every texture unit back to its defaults: no texture, modulating combiners.
	 */
	void resetState() {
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
			OpenGL.glBlendFunc(770, 771);
		}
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
		OpenGL.glTexEnvfv(8960, 8705, new float[] {red, green, blue, alpha}, 0);
	}

	/**
	 * The current unit's combine modes for colour and alpha (8448 modulate, 7681 replace, 34165
	 * interpolate, 34479 dot product).
	 */
	void setTextureCombiners(int colourMode, int alphaMode) {
		OpenGL.glTexEnvi(8960, 8704, 34160);
		OpenGL.glTexEnvi(8960, 34161, colourMode);
		OpenGL.glTexEnvi(8960, 34162, alphaMode);
	}

	/**
	 * Draws in the canvas's pixels moved by (x, y): the projection is set again.
	 */
	void translate(int x, int y) {
		translateX = x;
		translateY = y;
		OpenGL.glMatrixMode(5889);
		OpenGL.glLoadIdentity();
		OpenGL.glOrtho(0.0, canvas.getWidth(), canvas.getHeight(), 0.0, -1.0, 1.0);
		OpenGL.glTranslatef(x, y, 0.0F);
		OpenGL.glMatrixMode(5888);
		OpenGL.glLoadIdentity();
	}

	void unbindFramebuffer(OpenGLFrameRenderBuffer buffer) {
		OpenGL.glBindFramebufferEXT(36160, 0);
	}
}
