// skeleton: generated from its callers; fill in every body marked unwritten.

public interface FramebufferAttachment {

	default void attachToFramebuffer(int p0) {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.attachToFramebuffer");
	}

	default void deleteBuffer() {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.deleteBuffer");
	}

	default void finalize() throws Throwable {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.finalize");
	}

	default int getCount() {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.getCount");
	}

	default int getFormat() {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.getFormat");
	}

	default int getHeight() {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.getHeight");
	}

	default int getPriority() {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.getPriority");
	}

	default int getTextureId() {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.getTextureId");
	}

	default int getWidth() {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.getWidth");
	}

	default void release() {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.release");
	}

	default void tick() {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.tick");
	}

	default void write(int p0) {
		throw new UnsupportedOperationException("unwritten: FramebufferAttachment.write");
	}
}
