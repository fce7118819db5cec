/**
 * A FloorNode subclass that adds no fields or methods of its own.
 */
public class PreparedSceneNode extends FloorNode {

	public PreparedSceneNode() {
	}
}
