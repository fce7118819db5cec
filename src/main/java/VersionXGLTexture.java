import jaggl.OpenGL;

/**
 * A texture of OpenGLXToolkit's GL context: a 2D texture (3553, GL_TEXTURE_2D) or a cube map
 * (34067, GL_TEXTURE_CUBE_MAP), known by its GL name. Made at its exact size, so texture
 * coordinates 0..1 span it, v 0 its first row. A mipmapped one has the GL make its lower levels
 * (33169, GL_GENERATE_MIPMAP).
 */
public class VersionXGLTexture implements VersionXTexture2D, VersionXCubemapTexture {
	int target;
	int textureId;
	int width;
	int height;

	/**
	 * A new texture of target, bound to the current unit, filtered linearly (9729, GL_LINEAR; 9987,
	 * GL_LINEAR_MIPMAP_LINEAR, between the levels of a mipmapped one).
	 */
	VersionXGLTexture(int target, int width, int height, boolean mipmapped) {
		this.target = target;
		this.width = width;
		this.height = height;
		int[] name = new int[1];
		OpenGL.glGenTextures(1, name, 0);
		textureId = name[0];
		OpenGL.glBindTexture(target, textureId);
		OpenGL.glTexParameteri(target, 10240, 9729);
		OpenGL.glTexParameteri(target, 10241, mipmapped ? 9987 : 9729);
		OpenGL.glTexParameteri(target, 33169, mipmapped ? 1 : 0);
	}

	/**
	 * A 2D texture of width x height ARGB pixels, a row scanline pixels after the one before, the
	 * first at offset (32993, GL_BGRA, of 33639, GL_UNSIGNED_INT_8_8_8_8_REV: an int a pixel).
	 */
	static VersionXGLTexture fromInts(int width, int height, boolean mipmapped, int[] pixels, int offset, int scanline) {
		VersionXGLTexture texture = new VersionXGLTexture(3553, width, height, mipmapped);
		OpenGL.glPixelStorei(3314, scanline);
		OpenGL.glTexImage2Di(3553, 0, 6408, width, height, 0, 32993, 33639, pixels, offset);
		OpenGL.glPixelStorei(3314, 0);
		return texture;
	}

	/**
	 * A cube map of six size x size faces of ARGB pixels, in the GL's face order (34069,
	 * GL_TEXTURE_CUBE_MAP_POSITIVE_X, on).
	 */
	static VersionXGLTexture cubemap(int size, boolean mipmapped, int[][] facePixels) {
		VersionXGLTexture texture = new VersionXGLTexture(34067, size, size, mipmapped);
		for (int face = 0; face < 6; face++) {
			OpenGL.glTexImage2Di(34069 + face, 0, 6408, size, size, 0, 32993, 33639, facePixels[face], 0);
		}
		return texture;
	}

	/**
	 * Deletes the GL texture.
	 */
	public void release() {
		OpenGL.glDeleteTextures(1, new int[] { textureId }, 0);
	}

	/**
	 * The GL format of pixels of the format's component count: 6406 GL_ALPHA (one), 6410
	 * GL_LUMINANCE_ALPHA (two), 6407 GL_RGB (three), 6408 GL_RGBA (four).
	 */
	static int glFormat(PixelFormat pixelFormat) {
		switch (pixelFormat.componentCount) {
		case 1:
			return 6406;
		case 2:
			return 6410;
		case 3:
			return 6407;
		default:
			return 6408;
		}
	}
}
