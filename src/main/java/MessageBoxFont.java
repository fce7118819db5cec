// skeleton: generated from its callers; fill in every body marked unwritten.

public class MessageBoxFont {
	static FontSpecification font;

	public MessageBoxFont() {
	}
}
