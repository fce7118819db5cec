// skeleton: generated from its callers; fill in every body marked unwritten.

public class OpenGLTexture {
	int depthFormat;
	int pixelFormat;
	int target;
	Toolkit toolkit;

	OpenGLTexture() {
	}

	OpenGLTexture(OpenGLToolkit p0, int p1, PixelFormat p2, DepthFormat p3, int p4, boolean p5) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture.OpenGLTexture");
	}

	void applyWrapMode(boolean p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLTexture.applyWrapMode");
	}
}
