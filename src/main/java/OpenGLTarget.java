// skeleton: generated from its callers; fill in every body marked unwritten.

public interface OpenGLTarget extends ColorTarget, DepthTarget {

	default void attachToFramebuffer(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.attachToFramebuffer");
	}

	default void deleteBuffer() {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.deleteBuffer");
	}

	default int getCount() {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.getCount");
	}

	default int getFormat() {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.getFormat");
	}

	default int getHeight() {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.getHeight");
	}

	default int getPriority() {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.getPriority");
	}

	default int getTextureId() {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.getTextureId");
	}

	default int getWidth() {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.getWidth");
	}

	default void release() {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.release");
	}

	default void tick() {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.tick");
	}

	default void write(int p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLTarget.write");
	}
}
