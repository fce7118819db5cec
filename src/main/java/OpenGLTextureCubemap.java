import jaggl.OpenGL;

/**
 * A cube map texture (34067) of the OpenGL toolkit: six faces of size x size texels, in the order
 * of GL's face targets (34069 to 34074: +x, -x, +y, -y, +z, -z).
 */
public class OpenGLTextureCubemap extends OpenGLTexture {
	int size;

	OpenGLTextureCubemap() {
	}

	OpenGLTextureCubemap(OpenGLToolkit toolkit, PixelFormat pixelFormat, DepthFormat depthFormat, int size, boolean mipmapped, int[][] facePixels) {
		super(toolkit, 34067, pixelFormat, depthFormat, size * size * 6, mipmapped);
		this.size = size;
		// Bound before the mipmap parameter and the uploads, which act on the bound texture.
		// Generation is switched on before the faces upload so each face gets its levels.
		toolkit.bindTexture(this);
		if (mipmapped) {
			OpenGL.glTexParameteri(target, 33169, 1);
		}
		for (int face = 0; face < 6; face++) {
			// facePixels needs six arrays of at least size * size ints, in face target order.
			OpenGL.glTexImage2Di(34069 + face, 0, getFormat(), size, size, 0, 32993, 33639, facePixels[face], 0);
		}
	}
}
