// skeleton: generated from its callers; fill in every body marked unwritten.

public class VarClanSettingTypeList {

	public VarClanSettingTypeList() {
	}

	void clearVarClanSettingCache() {
		throw new UnsupportedOperationException("unwritten: VarClanSettingTypeList.clearVarClanSettingCache");
	}

	static int handleOpcode380(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingTypeList.handleOpcode380");
	}

	static int handleOpcode564(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingTypeList.handleOpcode564");
	}

	static int handleOpcode756(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: VarClanSettingTypeList.handleOpcode756");
	}

	static Script loadScript(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: VarClanSettingTypeList.loadScript");
	}

	static int lookup(int p0, int p1, boolean p2, int p3) {
		throw new UnsupportedOperationException("unwritten: VarClanSettingTypeList.lookup");
	}
}
