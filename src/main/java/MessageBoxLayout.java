// skeleton: generated from its callers; fill in every body marked unwritten.

public class MessageBoxLayout {
	static int background;
	static HorizontalAlignment horizontalAlignment;
	static int minHeight;
	static int minWidth;
	static int offsetX;
	static VerticalAlignment verticalAlignment;

	public MessageBoxLayout() {
	}
}
