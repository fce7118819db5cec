/**
 * A FloorNode subtype adding no state or behaviour of its own.
 */
public class ToolkitScope extends FloorNode {

	public ToolkitScope() {
	}
}
