// skeleton: generated from its callers; fill in every body marked unwritten.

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

	OpenGLToolkit(java.awt.Canvas p0, MaterialLoader p1, ITextureLoader p2, int p3) {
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
