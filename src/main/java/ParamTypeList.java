// skeleton: generated from its callers; fill in every body marked unwritten.

public class ParamTypeList {

	public ParamTypeList() {
	}

	void clearParamCache() {
		throw new UnsupportedOperationException("unwritten: ParamTypeList.clearParamCache");
	}

	static void fillRect(int p0, int p1, int p2, int p3, int p4, int p5, int p6) {
		throw new UnsupportedOperationException("unwritten: ParamTypeList.fillRect");
	}

	ParamType get(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ParamTypeList.get");
	}

	ParamType getParamType(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ParamTypeList.getParamType");
	}

	static int handleOpcode11(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ParamTypeList.handleOpcode11");
	}
}
