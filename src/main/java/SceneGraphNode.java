public class SceneGraphNode {
	int boundaryKey;
	boolean elevatesItems;
	short elevation;
	int heightOffset;
	int id;
	static Js5 js5Archive15;
	GameSceneEntity sceneNext;
	int shadowType;

	/** Where the node stands in the scene (512 units a tile) and how it is turned. */
	RotTrans worldTransform = new RotTrans();
	/** The world transform as a matrix, made anew by getPositionMatrix. */
	Matrix43f positionMatrix = new Matrix43f();

	public SceneGraphNode() {
	}

	/** The world transform as a matrix (a shared one of this node's: copy it to keep it). */
	Matrix43f getPositionMatrix() {
		// Rebuilt on every call, so it follows the transform at the time of the call.
		positionMatrix.setFromRotTrans(worldTransform);
		return positionMatrix;
	}

	RotTrans getWorldTransform() {
		// The live transform, not a copy: changing it moves the node.
		return worldTransform;
	}

	/** Moves the node to the position (copied). */
	void setPosition(Vector3f position) {
		worldTransform.trans.set(position);
	}

	/**
	 * The node leaves the scene (GameRegion.removeFromSceneLists, before it takes the node off its
	 * lists itself): a node holds no other link into the scene, so there is nothing more to undo.
	 */
	void unlink() {
	}
}
