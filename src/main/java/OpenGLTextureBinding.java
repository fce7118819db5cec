public class OpenGLTextureBinding extends TextureBinding {
	OpenGLTexture2D texture;

	public OpenGLTextureBinding() {
	}
}
