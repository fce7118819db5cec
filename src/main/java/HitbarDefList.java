// skeleton: generated from its callers; fill in every body marked unwritten.

public class HitbarDefList {

	public HitbarDefList() {
	}

	void clear() {
		throw new UnsupportedOperationException("unwritten: HitbarDefList.clear");
	}

	static HitbarDefList getList() {
		throw new UnsupportedOperationException("unwritten: HitbarDefList.getList");
	}
}
