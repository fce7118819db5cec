// skeleton: generated from its callers; fill in every body marked unwritten.

public class MessageBoxCorner {
	static Sprite sprite;

	public MessageBoxCorner() {
	}
}
