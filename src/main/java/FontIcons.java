/**
 * A single static Sprite array, shared across the whole program.
 */
public class FontIcons {
	static Sprite[] sprites;

	public FontIcons() {
	}
}
