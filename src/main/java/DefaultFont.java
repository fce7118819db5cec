// skeleton: generated from its callers; fill in every body marked unwritten.

public class DefaultFont {
	static FontToolkit font;

	public DefaultFont() {
	}
}
