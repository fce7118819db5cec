/**
 * Holds one static int, offsetY, shared through the class rather than through instances.
 */
public class MessageBoxOffset {
	static int offsetY;

	public MessageBoxOffset() {
	}
}
