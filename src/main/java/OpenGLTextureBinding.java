// skeleton: generated from its callers; fill in every body marked unwritten.

public class OpenGLTextureBinding extends TextureBinding {
	OpenGLTexture2D texture;

	public OpenGLTextureBinding() {
	}
}
