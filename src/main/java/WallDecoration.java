// skeleton: generated from its callers; fill in every body marked unwritten.

public class WallDecoration extends GameSceneEntity {
	int[] collisons;
	int level;
	int offsetX;
	int offsetZ;
	GameSceneEntity sceneNext;

	WallDecoration() {
		super((GameRegion) null);
	}

	WallDecoration(GameRegion p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
		super((GameRegion) null);
		throw new UnsupportedOperationException("unwritten: WallDecoration.WallDecoration");
	}

	void allocateCollisions(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.allocateCollisions");
	}

	boolean blocksView(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.blocksView");
	}

	CastedEntity buildRenderable(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.buildRenderable");
	}

	public boolean canMoveTo(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.canMoveTo");
	}

	public int collectPointLights(PointLight[] p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.collectPointLights");
	}

	public CastedEntity createCastedEntity(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.createCastedEntity");
	}

	int getId(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.getId");
	}

	int getModelHeight(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.getModelHeight");
	}

	int getNegativeModelHeight(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.getNegativeModelHeight");
	}

	int getOrientation(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.getOrientation");
	}

	Matrix43f getPositionMatrix() {
		throw new UnsupportedOperationException("unwritten: WallDecoration.getPositionMatrix");
	}

	CircularZone getShadow(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.getShadow");
	}

	public int getSortKey(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.getSortKey");
	}

	public CircularZone getTileBounds(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.getTileBounds");
	}

	int getType(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.getType");
	}

	RotTrans getWorldTransform() {
		throw new UnsupportedOperationException("unwritten: WallDecoration.getWorldTransform");
	}

	public boolean hasClippingFlag(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.hasClippingFlag");
	}

	boolean hitTest(Toolkit p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.hitTest");
	}

	public boolean isBlockedBy(Toolkit p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.isBlockedBy");
	}

	public boolean isInRegion(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.isInRegion");
	}

	boolean isInteractable(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.isInteractable");
	}

	boolean isRemovable(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.isRemovable");
	}

	boolean isVisible(int p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.isVisible");
	}

	public void prepareModel(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.prepareModel");
	}

	void renderWithoutShadow(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.renderWithoutShadow");
	}

	public void updateState(byte p0) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.updateState");
	}

	public void updateTransform(Toolkit p0, GameSceneEntity p1, int p2, int p3, int p4, boolean p5, byte p6) {
		throw new UnsupportedOperationException("unwritten: WallDecoration.updateTransform");
	}
}
