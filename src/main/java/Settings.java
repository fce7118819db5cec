// skeleton: generated from its callers; fill in every body marked unwritten.

public class Settings {
	int[] clientVars;
	ValueEncoder encoder;
	int groupCount;
	int[] groupIds;

	public Settings() {
	}

	static int blendColor(int p0, int p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: Settings.blendColor");
	}

	static void decodeNpcInfo(boolean p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Settings.decodeNpcInfo");
	}

	int getSetting(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: Settings.getSetting");
	}

	static int handleOpcode189(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode189");
	}

	static int handleOpcode349(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode349");
	}

	static int handleOpcode359(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode359");
	}

	static int handleOpcode542(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode542");
	}

	static int handleOpcode65(ScriptState p0, byte p1) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode65");
	}

	static int handleOpcode81(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode81");
	}

	static int handleOpcode943(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: Settings.handleOpcode943");
	}

	void resetDefaults(int p0) {
		throw new UnsupportedOperationException("unwritten: Settings.resetDefaults");
	}

	void resetVarps(int p0) {
		throw new UnsupportedOperationException("unwritten: Settings.resetVarps");
	}

	void save(int p0) {
		throw new UnsupportedOperationException("unwritten: Settings.save");
	}

	void setVarp(int p0, int p1, short p2) {
		throw new UnsupportedOperationException("unwritten: Settings.setVarp");
	}

	void setVarpBit(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: Settings.setVarpBit");
	}
}
