// skeleton: generated from its callers; fill in every body marked unwritten.

public class LocTypeList {

	public LocTypeList() {
	}

	static int handleOpcode46(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: LocTypeList.handleOpcode46");
	}

	static int handleOpcode64(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: LocTypeList.handleOpcode64");
	}

	LocType list(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LocTypeList.list");
	}

	static int log2(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: LocTypeList.log2");
	}

	void clearObjects() {
		throw new UnsupportedOperationException("unwritten: LocTypeList.clearObjects");
	}

	void setRenderFlags(int p0) {
		throw new UnsupportedOperationException("unwritten: LocTypeList.setRenderFlags");
	}
}
