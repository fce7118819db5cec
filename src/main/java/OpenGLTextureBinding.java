/**
 * The OpenGL toolkit's mask (OpenGLToolkit.createMask): an alpha texture, opaque where the mask's
 * rows are, that the sprites and fonts draw through on their second texture unit.
 */
public class OpenGLTextureBinding extends TextureBinding {
	OpenGLTexture2D texture;

	public OpenGLTextureBinding() {
	}

	/**
	 * Holds the mask's texture; making the binding issues no GL call.
	 */
	OpenGLTextureBinding(OpenGLTexture2D texture) {
		this.texture = texture;
	}
}
