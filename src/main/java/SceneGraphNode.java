// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneGraphNode {
	int boundaryKey;
	boolean elevatesItems;
	short elevation;
	int heightOffset;
	int id;
	static Js5 js5Archive15;
	static IDKTypeList modelTypes;
	static int[] offsetsA;
	static int[] offsetsB;
	GameSceneEntity sceneNext;
	static SeqTypeList seqTypeList;
	static IDKTypeList sequenceList;
	static int sequenceTypes;
	int shadowType;

	public SceneGraphNode() {
	}

	void blendWith(Toolkit p0, GameSceneEntity p1, int p2, int p3, int p4, boolean p5, byte p6) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.blendWith");
	}

	void clearShadowFlag(byte p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.clearShadowFlag");
	}

	void completeInit(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.completeInit");
	}

	ModelBounds getCachedShape(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getCachedShape");
	}

	int getId(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getId");
	}

	int getModelHeight(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getModelHeight");
	}

	int getModelWidth(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getModelWidth");
	}

	int getObjectId(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getObjectId");
	}

	int getObjectOrientation(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getObjectOrientation");
	}

	int getObjectType(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getObjectType");
	}

	int getOrientation(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getOrientation");
	}

	Matrix43f getPositionMatrix() {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getPositionMatrix");
	}

	int getRotation(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getRotation");
	}

	int getSelectionHeight(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getSelectionHeight");
	}

	int getShapeType(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getShapeType");
	}

	RotTrans getWorldTransform() {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.getWorldTransform");
	}

	boolean hasShadowFlag(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.hasShadowFlag");
	}

	boolean isHitBy(Toolkit p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.isHitBy");
	}

	boolean isModelReady(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.isModelReady");
	}

	boolean isSolid(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.isSolid");
	}

	CastedEntity makeCastedEntity(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.makeCastedEntity");
	}

	void prepareShape(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneGraphNode.prepareShape");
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
