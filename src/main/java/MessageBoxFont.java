/**
 * Static holder of the font specification, which MessageBoxSprites.areLoaded requires to be
 * non-null.
 */
public class MessageBoxFont {
	static FontSpecification font;

	public MessageBoxFont() {
	}
}
