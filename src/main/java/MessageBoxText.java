/**
 * Holds one static int colour, shared through the class rather than through instances.
 */
public class MessageBoxText {
	static int colour;

	public MessageBoxText() {
	}
}
