// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneGraphNode {
	int boundaryKey;
	boolean elevatesItems;
	short elevation;
	int heightOffset;
	int id;
	static Js5 js5Archive15;
	static int[] offsetsA;
	static int[] offsetsB;
	GameSceneEntity sceneNext;
	int shadowType;

	public SceneGraphNode() {
	}

	void completeInit(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.completeInit");
	}

	Matrix43f getPositionMatrix() {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getPositionMatrix");
	}

	RotTrans getWorldTransform() {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getWorldTransform");
	}

	static int pushAnimationState(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.pushAnimationState");
	}

	static int pushComponentInfo(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.pushComponentInfo");
	}

	static int pushMsiValue(ScriptState p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.pushMsiValue");
	}

	void setPosition(Vector3f p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.setPosition");
	}

	void setWorldPosition(Vector3f p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.setWorldPosition");
	}

	void unlink() {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.unlink");
	}
}
