// skeleton: generated from its callers; fill in every body marked unwritten.

public class PreparedSceneNode extends FloorNode {

	public PreparedSceneNode() {
	}
}
