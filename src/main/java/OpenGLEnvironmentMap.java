// skeleton: generated from its callers; fill in every body marked unwritten.

public abstract class OpenGLEnvironmentMap {

	public OpenGLEnvironmentMap() {
	}

	abstract OpenGLTextureCubemap getTexture();

	VersionXTexture2D getTexture(Material p0) {
		throw new UnsupportedOperationException("unwritten: OpenGLEnvironmentMap.getTexture");
	}
}
