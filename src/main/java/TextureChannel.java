/**
 * Three static TextureChannel fields, DEFAULT among them; none is set here, so each starts null.
 */
public class TextureChannel {
	static TextureChannel DEFAULT;
	static TextureChannel aTextureChannel_7923;
	static TextureChannel aTextureChannel_7924;

	public TextureChannel() {
	}
}
