// skeleton: generated from its callers; fill in every body marked unwritten.

public class OpenGLTextureCubemap {
	int handle;
	int size;

	OpenGLTextureCubemap() {
	}

	OpenGLTextureCubemap(OpenGLToolkit p0, PixelFormat p1, DepthFormat p2, int p3, boolean p4, int[][] p5) {
		throw new UnsupportedOperationException("unwritten: OpenGLTextureCubemap.OpenGLTextureCubemap");
	}
}
