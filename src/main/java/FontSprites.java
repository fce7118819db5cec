/**
 * Holds one static, untyped sprites reference and nothing else.
 */
public class FontSprites {
	static Object sprites;

	public FontSprites() {
	}
}
