// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptHelper {

	ScriptHelper() {
	}

	ScriptHelper(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ScriptHelper.ScriptHelper");
	}

	static void barrierCheck(boolean p0, boolean p1, byte p2) {
		throw new UnsupportedOperationException("unwritten: ScriptHelper.barrierCheck");
	}

	static int handleOpcode355(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ScriptHelper.handleOpcode355");
	}

	static int handleOpcode541(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ScriptHelper.handleOpcode541");
	}

	static int handleOpcode60(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ScriptHelper.handleOpcode60");
	}

	boolean isLoaded(int p0) {
		throw new UnsupportedOperationException("unwritten: ScriptHelper.isLoaded");
	}
}
