// skeleton: generated from its callers; fill in every body marked unwritten.

public class WallObject extends WallDecoration {

	public WallObject() {
	}

	WallObject(GameRegion p0, Toolkit p1, LocTypeList p2, LocType p3, int p4, int p5, int p6, int p7, int p8, boolean p9, int p10, int p11, int p12, int p13) {
		throw new UnsupportedOperationException("unwritten: WallObject.WallObject");
	}

	boolean isObjectActive(byte p0) {
		throw new UnsupportedOperationException("unwritten: WallObject.isObjectActive");
	}

	void updateObject(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallObject.updateObject");
	}

	CastedEntity createCastedEntity(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallObject.createCastedEntity");
	}

	public int getSortKey(int p0) {
		throw new UnsupportedOperationException("unwritten: WallObject.getSortKey");
	}

	public CircularZone getTileBounds(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallObject.getTileBounds");
	}

	boolean isBlockedBy(Toolkit p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: WallObject.isBlockedBy");
	}

	boolean isInteractable(int p0) {
		throw new UnsupportedOperationException("unwritten: WallObject.isInteractable");
	}

	boolean isRemovable(int p0) {
		throw new UnsupportedOperationException("unwritten: WallObject.isRemovable");
	}

	void prepareModel(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallObject.prepareModel");
	}
}
