// skeleton: generated from its callers; fill in every body marked unwritten.

public class MessageBoxStyle {
	static boolean useSprites;

	public MessageBoxStyle() {
	}
}
