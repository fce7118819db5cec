// skeleton: generated from its callers; fill in every body marked unwritten.

public class MessageBoxText {
	static int colour;

	public MessageBoxText() {
	}
}
