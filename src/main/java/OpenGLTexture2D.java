// skeleton: generated from its callers; fill in every body marked unwritten.

public class OpenGLTexture2D {
	int height;
	int logicalHeight;
	int logicalWidth;
	int maxU;
	int maxV;
	boolean repeatable;
	int target;
	int width;

	OpenGLTexture2D() {
	}

	OpenGLTexture2D(OpenGLToolkit p0, int p1, Object p2, Object p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.OpenGLTexture2D");
	}

	OpenGLTexture2D(OpenGLToolkit p0, int p1, int p2, int p3, boolean p4, int[] p5, int p6, int p7, boolean p8) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.OpenGLTexture2D");
	}

	OpenGLTexture2D(OpenGLToolkit p0, int p1, PixelFormat p2, DepthFormat p3, int p4, int p5, boolean p6, byte[] p7, PixelFormat p8, boolean p9) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.OpenGLTexture2D");
	}

	void applyWrapMode(boolean p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.applyWrapMode");
	}

	void copyFromFramebuffer(int p0, int p1, int p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.copyFromFramebuffer");
	}

	static OpenGLTexture2D create(OpenGLToolkit p0, Object p1, DepthFormat p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.create");
	}

	static OpenGLTexture2D createFromBytes(OpenGLToolkit p0, PixelFormat p1, DepthFormat p2, int p3, int p4, boolean p5, byte[] p6, PixelFormat p7) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.createFromBytes");
	}

	static OpenGLTexture2D createFromFramebuffer(OpenGLToolkit p0, int p1, int p2, int p3, int p4) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.createFromFramebuffer");
	}

	static OpenGLTexture2D createFromPixels(OpenGLToolkit p0, int p1, int p2, boolean p3, int[] p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.createFromPixels");
	}

	void dispose() {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.dispose");
	}

	int getColorAttachment(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.getColorAttachment");
	}

	int getDepthAttachment(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.getDepthAttachment");
	}

	TextureSurface getSurface(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.getSurface");
	}

	void setFiltering(boolean p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.setFiltering");
	}

	void setRepeat(boolean p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.setRepeat");
	}

	void uploadBytes(int p0, int p1, int p2, int p3, byte[] p4, PixelFormat p5, int p6, int p7, boolean p8) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.uploadBytes");
	}

	void uploadPixels(int p0, int p1, int p2, int p3, int[] p4, int p5, int p6, boolean p7) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture2D.uploadPixels");
	}
}
