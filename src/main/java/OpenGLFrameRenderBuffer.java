// skeleton: generated from its callers; fill in every body marked unwritten.

public class OpenGLFrameRenderBuffer {

	OpenGLFrameRenderBuffer() {
	}

	OpenGLFrameRenderBuffer(OpenGLToolkit p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLFrameRenderBuffer.OpenGLFrameRenderBuffer");
	}

	void bind(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLFrameRenderBuffer.bind");
	}

	void blit(int p0, int p1, int p2, int p3, int p4, int p5, boolean p6, boolean p7) {
		throw new UnsupportedOperationException("unwritten: OpenGLFrameRenderBuffer.blit");
	}

	boolean isComplete() {
		throw new UnsupportedOperationException("unwritten: OpenGLFrameRenderBuffer.isComplete");
	}

	void setColor(int p0, Object p1) {
		throw new UnsupportedOperationException("unwritten: OpenGLFrameRenderBuffer.setColor");
	}

	void setDepth(Object p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLFrameRenderBuffer.setDepth");
	}
}
