// skeleton: generated from its callers; fill in every body marked unwritten.

public class FontSprites {
	static Object sprites;

	public FontSprites() {
	}
}
