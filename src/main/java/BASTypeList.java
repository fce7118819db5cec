// skeleton: generated from its callers; fill in every body marked unwritten.

public class BASTypeList {

	public BASTypeList() {
	}

	void clearBasCache() {
		throw new UnsupportedOperationException("unwritten: BASTypeList.clearBasCache");
	}

	BASType list(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: BASTypeList.list");
	}
}
