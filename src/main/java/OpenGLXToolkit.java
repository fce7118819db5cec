// skeleton: generated from its callers; fill in every body marked unwritten.

public class OpenGLXToolkit extends VersionXToolkit {
	int bufferBytes;
	boolean bufferObjectsSupported;

	OpenGLXToolkit() {
	}

	OpenGLXToolkit(jaggl.OpenGL p0, java.awt.Canvas p1, long p2, MaterialLoader p3, ITextureLoader p4, Js5 p5, int p6) {
		throw new UnsupportedOperationException("unwritten: OpenGLXToolkit.OpenGLXToolkit");
	}

	jaclib.memory.heap.NativeHeapBuffer allocateNativeBuffer(int p0, boolean p1) {
		throw new UnsupportedOperationException("unwritten: OpenGLXToolkit.allocateNativeBuffer");
	}

	void deleteFramebuffer(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLXToolkit.deleteFramebuffer");
	}

	OpenGLFrameBuffer getActiveBuffer() {
		throw new UnsupportedOperationException("unwritten: OpenGLXToolkit.getActiveBuffer");
	}

	void initialize() {
		throw new UnsupportedOperationException("unwritten: OpenGLXToolkit.initialize");
	}

	void releaseBuffer(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: OpenGLXToolkit.releaseBuffer");
	}
}
