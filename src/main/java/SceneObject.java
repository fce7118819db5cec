// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneObject extends GameSceneEntity {
	GameSceneEntity sceneNext;

	public SceneObject() {
		super((GameRegion) null);
	}

	public boolean canMoveTo(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneObject.canMoveTo");
	}

	public int collectPointLights(PointLight[] p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneObject.collectPointLights");
	}

	public CastedEntity createCastedEntity(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneObject.createCastedEntity");
	}

	public int getSortKey(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneObject.getSortKey");
	}

	public CircularZone getTileBounds(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneObject.getTileBounds");
	}

	public boolean hasClippingFlag(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneObject.hasClippingFlag");
	}

	public boolean isBlockedBy(Toolkit p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: SceneObject.isBlockedBy");
	}

	public boolean isInRegion(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneObject.isInRegion");
	}

	boolean isInteractable(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneObject.isInteractable");
	}

	boolean isRemovable(int p0) {
		throw new UnsupportedOperationException("unwritten: SceneObject.isRemovable");
	}

	public void prepareModel(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: SceneObject.prepareModel");
	}

	void setPosition(Vector3f p0) {
		throw new UnsupportedOperationException("unwritten: SceneObject.setPosition");
	}

	public void updateState(byte p0) {
		throw new UnsupportedOperationException("unwritten: SceneObject.updateState");
	}

	public void updateTransform(Toolkit p0, GameSceneEntity p1, int p2, int p3, int p4, boolean p5, byte p6) {
		throw new UnsupportedOperationException("unwritten: SceneObject.updateTransform");
	}
}
