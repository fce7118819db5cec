/**
 * Holds one static boolean, useToolkitSprites, which stays false until set.
 */
public class ToolkitState {
	static boolean useToolkitSprites;

	public ToolkitState() {
	}
}
