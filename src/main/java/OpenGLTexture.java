import jaggl.OpenGL;

/**
 * A texture of the OpenGL toolkit. The constructor makes the GL texture object; the subclasses
 * bind it and give it its storage.
 */
public class OpenGLTexture extends GLTexture {
	DepthFormat depthFormat;
	PixelFormat pixelFormat;
	/**
	 * Whether the texture repeats on both axes, so that a tiled draw can wrap its coordinates.
	 */
	boolean repeatable;
	/**
	 * The texels the texture holds (times 4/3 with mipmaps).
	 */
	int texelCount;
	OpenGLToolkit toolkit;

	/**
	 * Shared by generation and deletion; each call reads or fills names[0] right before or after
	 * it.
	 */
	static int[] names = new int[1];

	OpenGLTexture() {
	}

	OpenGLTexture(OpenGLToolkit toolkit, int target, PixelFormat pixelFormat, DepthFormat depthFormat, int texelCount, boolean mipmapped) {
		this.toolkit = toolkit;
		this.target = target;
		this.pixelFormat = pixelFormat;
		this.depthFormat = depthFormat;
		// A full mip chain adds 1/4 + 1/16 + ... of the base, about a third. For example, 65536
		// texels count as 87381.
		this.texelCount = mipmapped ? texelCount * 4 / 3 : texelCount;
		OpenGL.glGenTextures(1, names, 0);
		textureName = names[0];
	}

	/**
	 * Makes the texture repeat (10497) or clamp to its edge (33071) on both axes.
	 */
	void applyWrapMode(boolean repeat) {
		toolkit.bindTexture(this);
		OpenGL.glTexParameteri(target, 10242, repeat ? 10497 : 33071);
		OpenGL.glTexParameteri(target, 10243, repeat ? 10497 : 33071);
		// Set only after both axes have been changed.
		repeatable = repeat;
	}

	int getFormat() {
		return OpenGLToolkit.getInternalFormat(pixelFormat, depthFormat);
	}

	/**
	 * Deletes the GL texture object.
	 */
	void dispose() {
		// textureName 0 marks the texture as deleted, so a second dispose does nothing.
		if (textureName != 0) {
			names[0] = textureName;
			OpenGL.glDeleteTextures(1, names, 0);
			textureName = 0;
		}
	}
}
