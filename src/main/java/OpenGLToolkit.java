public class OpenGLToolkit extends Toolkit {
	boolean cubemapSupported;
	MaterialLoader materialLoader;
	int matrixBuffer;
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
	 * client falls back to its Java renderer. Here neither can succeed (the library can't be had),
	 * so what follows a made context is not written.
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
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.OpenGLToolkit");
	}

	void L() {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.L");
	}

	void activeTexture(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.activeTexture");
	}

	int[] az(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.az");
	}

	void ba(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.ba");
	}

	void bindFramebuffer(OpenGLFrameRenderBuffer p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.bindFramebuffer");
	}

	void bindTexture(Object p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.bindTexture");
	}

	OpenGLTextureCubemap getCubemapTexture() {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.getCubemapTexture");
	}

	int getEffectCombineMode(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.getEffectCombineMode");
	}

	static int getExternalFormat(Object p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.getExternalFormat");
	}

	static int getInternalFormat(Object p0, Object p1) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.getInternalFormat");
	}

	GraphicsContext getScreenSize() {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.getScreenSize");
	}

	void prepare2D() {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.prepare2D");
	}

	void releaseRenderbuffer(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.releaseRenderbuffer");
	}

	void resetState() {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.resetState");
	}

	void setActiveTexture(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.setActiveTexture");
	}

	void setAlphaCombinerSource(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.setAlphaCombinerSource");
	}

	void setAlphaSource(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.setAlphaSource");
	}

	void setBlendMode(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.setBlendMode");
	}

	void setColorCombinerSource(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.setColorCombinerSource");
	}

	void setColorSource(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.setColorSource");
	}

	void setCombineSource(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.setCombineSource");
	}

	void setEffectCombiners(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.setEffectCombiners");
	}

	void setEffectEnabled(boolean p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.setEffectEnabled");
	}

	void setEnvironmentColor(float p0, float p1, float p2, float p3) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.setEnvironmentColor");
	}

	void setTextureCombiners(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.setTextureCombiners");
	}

	void translate(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.translate");
	}

	void unbindFramebuffer(OpenGLFrameRenderBuffer p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLToolkit.unbindFramebuffer");
	}
}
