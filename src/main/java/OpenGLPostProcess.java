/**
 * A way of the OpenGL toolkit to draw the scene's effects over a texture: the plain one
 * (OpenGLSimplePostProcess) or one with a reflection cube map (OpenGLCubemapPostProcess).
 */
public abstract class OpenGLPostProcess {
	OpenGLToolkit openGLToolkit;

	OpenGLPostProcess() {
	}

	/**
	 * The no-argument constructor leaves openGLToolkit null; this one ties the way to its toolkit.
	 */
	OpenGLPostProcess(OpenGLToolkit toolkit) {
		openGLToolkit = toolkit;
	}

	abstract void applyReplaceCombiners(boolean replace);

	abstract void bindEffectTexture(OpenGLTexture texture, int effect);

	abstract void enableEffect(boolean enabled);

	abstract boolean isActive();

	abstract void restoreState();

	abstract void setDimensions(int width, int height);
}
