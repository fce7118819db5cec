import jaggl.OpenGL;

/**
 * A GL framebuffer object of the OpenGL toolkit (FrameBufferManager draws the scene into one for
 * its effects). The attach calls act on the bound framebuffer, so it is bound first
 * (OpenGLToolkit.bindFramebuffer).
 */
public class OpenGLFrameRenderBuffer {
	int framebufferId;
	OpenGLToolkit toolkit;

	/**
	 * One name buffer shared by every instance; the generated id is copied out right after the
	 * call, before the next use overwrites it.
	 */
	static int[] names = new int[1];

	OpenGLFrameRenderBuffer() {
	}

	OpenGLFrameRenderBuffer(OpenGLToolkit toolkit) {
		this.toolkit = toolkit;
		OpenGL.glGenFramebuffersEXT(1, names, 0);
		framebufferId = names[0];
	}

	/**
	 * Draws into colour attachment colorIndex (36064 + index, GL_COLOR_ATTACHMENT0 on).
	 */
	void bind(int colorIndex) {
		OpenGL.glDrawBuffer(36064 + colorIndex);
	}

	/**
	 * Copies width x height pixels at (x, y) of this framebuffer to (destinationX, destinationY) of
	 * the bound one: the colour (16384) and, when asked, the depth (256).
	 */
	void blit(int x, int y, int width, int height, int destinationX, int destinationY, boolean colour, boolean depth) {
		// 36008 is GL_READ_FRAMEBUFFER_EXT: this framebuffer becomes the blit's source, and the
		// bound draw framebuffer stays the destination.
		OpenGL.glBindFramebufferEXT(36008, framebufferId);
		// 9728 is GL_NEAREST, which depth blits require. Both rectangles are width x height, so
		// nothing is scaled.
		OpenGL.glBlitFramebufferEXT(x, y, x + width, y + height, destinationX, destinationY, destinationX + width, destinationY + height, (colour ? 16384 : 0) | (depth ? 256 : 0), 9728);
		// Puts the read binding back to the default framebuffer.
		OpenGL.glBindFramebufferEXT(36008, 0);
	}

	/**
	 * Whether the bound framebuffer can be drawn into (36053, GL_FRAMEBUFFER_COMPLETE).
	 */
	boolean isComplete() {
		return OpenGL.glCheckFramebufferStatusEXT(36160) == 36053;
	}

	/**
	 * Attaches the target (an OpenGLTarget) as colour attachment colorIndex; null detaches it.
	 */
	void setColor(int colorIndex, Object target) {
		attach(36064 + colorIndex, (OpenGLTarget) target);
	}

	/**
	 * Attaches the target as the depth attachment (36096); null detaches it.
	 */
	void setDepth(Object target) {
		attach(36096, (OpenGLTarget) target);
	}

	void attach(int attachment, OpenGLTarget target) {
		if (target == null) {
			// 36161 is GL_RENDERBUFFER_EXT; renderbuffer 0 empties the attachment point.
			OpenGL.glFramebufferRenderbufferEXT(36160, attachment, 36161, 0);
		} else {
			target.write(attachment);
		}
	}
}
