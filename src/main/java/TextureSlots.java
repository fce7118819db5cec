// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextureSlots {
	static Object colorTexture;

	public TextureSlots() {
	}
}
