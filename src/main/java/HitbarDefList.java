// skeleton: generated from its callers; fill in every body marked unwritten.

public class HitbarDefList {

	public HitbarDefList() {
	}

	static Cache getList() {
		throw new UnsupportedOperationException("unwritten: HitbarDefList.getList");
	}
}
