// skeleton: generated from its callers; fill in every body marked unwritten.

public class MessageBoxEdge {
	static Sprite sprite;

	public MessageBoxEdge() {
	}
}
