/**
 * Holds one static flag, useSprites, shared through the class rather than through instances.
 */
public class MessageBoxStyle {
	static boolean useSprites;

	public MessageBoxStyle() {
	}
}
