/**
 * Holds one static Object, colorTexture, which stays null until some code assigns it.
 */
public class TextureSlots {
	static Object colorTexture;

	public TextureSlots() {
	}
}
