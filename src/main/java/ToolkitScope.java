// skeleton: generated from its callers; fill in every body marked unwritten.

public class ToolkitScope extends FloorNode {

	public ToolkitScope() {
	}
}
