// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextureWrapMode {
	static int CLAMP;

	public TextureWrapMode() {
	}
}
