// skeleton: generated from its callers; fill in every body marked unwritten.

public class AnimatedFloorObject extends FloorDecoration {

	public AnimatedFloorObject() {
		super((GameRegion) null, 0, 0, 0, 0, 0, 0);
	}

	AnimatedFloorObject(GameRegion p0, Toolkit p1, LocTypeList p2, LocType p3, int p4, int p5, int p6, int p7, int p8, boolean p9, int p10, int p11, int p12) {
		super((GameRegion) null, 0, 0, 0, 0, 0, 0);
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.AnimatedFloorObject");
	}

	public CircularZone getTileBounds(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.getTileBounds");
	}

	public int getSortKey(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.getSortKey");
	}

	boolean canMoveTo(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.canMoveTo");
	}

	boolean isInteractable(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.isInteractable");
	}

	boolean isRemovable(int p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.isRemovable");
	}

	void updateState(byte p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.updateState");
	}

	void updateTransform(Toolkit p0, GameSceneEntity p1, int p2, int p3, int p4, boolean p5, byte p6) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.updateTransform");
	}

	void prepareModel(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.prepareModel");
	}

	boolean isBlockedBy(Toolkit p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.isBlockedBy");
	}

	CastedEntity createCastedEntity(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.createCastedEntity");
	}

	void applyAnimation(CameraOffset p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.applyAnimation");
	}

	static Script decodeScript(byte[] p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.decodeScript");
	}

	static int handleOpcode462(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: AnimatedFloorObject.handleOpcode462");
	}

	static int handleOpcode642(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: AnimatedFloorObject.handleOpcode642");
	}

	static int handleOpcode894(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: AnimatedFloorObject.handleOpcode894");
	}

	static int stringSize(String p0) {
		throw new UnsupportedOperationException("unwritten: AnimatedFloorObject.stringSize");
	}
}
