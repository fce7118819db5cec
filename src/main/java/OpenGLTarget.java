/**
 * A thing a GL framebuffer draws into (OpenGLFrameBuffer, OpenGLFrameRenderBuffer): a renderbuffer
 * (OpenGLRenderbuffer), a texture level (GLTextureAttachment) or a cube map face
 * (CubemapAttachment). getCount and getPriority are its width and height (by default getWidth and
 * getHeight, 0 where the target doesn't know its size); write attaches it to the bound framebuffer
 * at an attachment point (by default attachToFramebuffer).
 */
public interface OpenGLTarget extends ColorTarget, DepthTarget, TextureSurface {

	default void attachToFramebuffer(int attachment) {
	}

	/**
	 * Deletes the GL object the target holds of its own; most hold none.
	 */
	default void deleteBuffer() {
	}

	/**
	 * Defaults to the width, so a target that overrides only getWidth answers both.
	 */
	default int getCount() {
		return getWidth();
	}

	/**
	 * The GL internal format of the target's storage.
	 */
	default int getFormat() {
		return 0;
	}

	default int getHeight() {
		return 0;
	}

	/**
	 * Defaults to the height, as getCount does with the width.
	 */
	default int getPriority() {
		return getHeight();
	}

	/**
	 * The GL texture the target draws into, 0 for none.
	 */
	default int getTextureId() {
		return 0;
	}

	default int getWidth() {
		return 0;
	}

	/**
	 * Lets the target go; a target that wraps another's storage releases nothing.
	 */
	default void release() {
	}

	default void tick() {
	}

	/**
	 * Framebuffers call write. A target that overrides only attachToFramebuffer is attached
	 * through this default.
	 */
	default void write(int attachment) {
		attachToFramebuffer(attachment);
	}
}
