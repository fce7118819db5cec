// skeleton: generated from its callers; fill in every body marked unwritten.

public class OpenGLRenderBuffer {

	OpenGLRenderBuffer() {
	}

	OpenGLRenderBuffer(OpenGLToolkit p0, int p1, DepthFormat p2, int p3, int p4, int p5) {
		throw new UnsupportedOperationException("unwritten: OpenGLRenderBuffer.OpenGLRenderBuffer");
	}

	void deleteBuffer() {
		throw new UnsupportedOperationException("unwritten: OpenGLRenderBuffer.deleteBuffer");
	}
}
