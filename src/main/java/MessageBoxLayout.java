// skeleton: generated from its callers; fill in every body marked unwritten.

public class MessageBoxLayout {
	static Sprite background;
	static TextAlignment horizontalAlignment;
	static int minHeight;
	static int minWidth;
	static int offsetX;
	static Alignment verticalAlignment;

	public MessageBoxLayout() {
	}
}
