// skeleton: generated from its callers; fill in every body marked unwritten.

public class ToolkitState {
	static boolean useToolkitSprites;

	public ToolkitState() {
	}
}
