/**
 * Keeps one shared static FontToolkit, null until something assigns it.
 */
public class DefaultFont {
	static FontToolkit font;

	public DefaultFont() {
	}
}
