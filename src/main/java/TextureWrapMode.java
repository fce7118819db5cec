/**
 * One static int, CLAMP, which is zero unless something assigns it.
 */
public class TextureWrapMode {
	static int CLAMP;

	public TextureWrapMode() {
	}
}
