// skeleton: generated from its callers; fill in every body marked unwritten.

public class FontIcons {
	static Sprite[] sprites;

	public FontIcons() {
	}
}
