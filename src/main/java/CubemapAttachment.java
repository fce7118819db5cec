import jaggl.OpenGL;

/**
 * Wraps a cubemap texture as a framebuffer target: write attaches its texture name at the given
 * attachment, passing the stored attachmentPoint and faceIndex as the other arguments, while count
 * and priority both report the cubemap size and tick does nothing.
 */
public class CubemapAttachment implements OpenGLTarget {

	OpenGLTextureCubemap cubemap;

	int attachmentPoint;

	int faceIndex;

	@Override
	public int getCount() {
		return cubemap.size;
	}

	@Override
	public int getPriority() {
		return cubemap.size;
	}

	@Override
	public void tick() {
	}

	@Override
	public void write(int attachment) {
		// 36160 is GL_FRAMEBUFFER_EXT
		OpenGL.glFramebufferTexture2DEXT(36160, attachment, attachmentPoint, cubemap.textureName, faceIndex);
	}

	CubemapAttachment(OpenGLTextureCubemap cubemap, int attachmentPoint, int faceIndex) {
		this.faceIndex = faceIndex;
		this.cubemap = cubemap;
		this.attachmentPoint = attachmentPoint;
	}

}
