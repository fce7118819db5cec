// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextureTransformMode {
	static int TWO_D;

	public TextureTransformMode() {
	}
}
