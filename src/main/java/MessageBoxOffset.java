// skeleton: generated from its callers; fill in every body marked unwritten.

public class MessageBoxOffset {
	static int offsetY;

	public MessageBoxOffset() {
	}
}
