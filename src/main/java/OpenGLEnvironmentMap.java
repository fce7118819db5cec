/**
 * An environment map of the OpenGL toolkit: a cube map texture (OpenGLCubemapEnvironmentMap).
 */
public abstract class OpenGLEnvironmentMap {

	public OpenGLEnvironmentMap() {
	}

	/**
	 * Each kind of environment map supplies the cube map texture it is drawn with.
	 */
	abstract OpenGLTextureCubemap getTexture();
}
