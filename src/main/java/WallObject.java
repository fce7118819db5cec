// skeleton: generated from its callers; fill in every body marked unwritten.

public class WallObject extends WallDecoration {

	public WallObject() {
	}

	boolean isObjectActive(byte p0) {
		throw new UnsupportedOperationException("unwritten: WallObject.isObjectActive");
	}

	void updateObject(Toolkit p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WallObject.updateObject");
	}
}
