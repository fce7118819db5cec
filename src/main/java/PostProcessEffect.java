/**
 * A post-processing effect of the OpenGL toolkit's frame (FrameBufferManager): the scene is drawn
 * into the manager's buffers, then each effect's passes draw it on, the last to the screen. Each
 * kind of effect says what buffers it needs and how it draws.
 */
public abstract class PostProcessEffect extends Node {
	/** Set while the manager holds the effect (FrameBufferManager.addNode). */
	boolean active;

	/**
	 * Each kind answers the buffer questions and draws its passes through bind and unbind. active
	 * starts false.
	 */
	public PostProcessEffect() {
	}

	/** Sets up pass of the effect, reading the frame so far from colour (and depth when it uses it). */
	abstract void bind(int pass, OpenGLTexture2D colour, OpenGLTexture2D depth);

	/** The depth format the effect needs of the frame's buffers. */
	abstract DepthFormat getDepthFormat();

	/** How many passes the effect draws. */
	abstract int getPassCount();

	/** Whether the effect needs a buffer format of its own; one needing neither this nor a size is not taken. */
	abstract boolean needsFormat();

	/** Whether the effect needs buffers of the frame's size. */
	abstract boolean needsSize();

	/** Frees what the effect holds, once the manager drops it. */
	abstract void release();

	/** The frame's buffers are now width x height. */
	abstract void resize(int width, int height);

	/** Ends pass of the effect. */
	abstract void unbind(int pass);

	/** Whether the effect reads the frame's depth as a texture. */
	abstract boolean usesDepthTexture();
}
