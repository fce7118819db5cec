// skeleton: generated from its callers; fill in every body marked unwritten.

public class StringUtil {

	public StringUtil() {
	}

	static int encodedSize(String p0) {
		throw new UnsupportedOperationException("unwritten: StringUtil.encodedSize");
	}

	static int handleOpcode182(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode182");
	}

	static int handleOpcode305(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode305");
	}

	static int handleOpcode323(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode323");
	}

	static int handleOpcode328(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode328");
	}

	static int handleOpcode572(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode572");
	}

	static int handleOpcode940(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode940");
	}

	static int handleOpcode972(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: StringUtil.handleOpcode972");
	}

	static void openUrl(String p0, int p1, String p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: StringUtil.openUrl");
	}

	static int randomBetween(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: StringUtil.randomBetween");
	}

	static boolean regionMatches(String p0, int p1, String p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: StringUtil.regionMatches");
	}

	static boolean tryOpenUrl(String p0, int p1, Object p2, byte p3) {
		throw new UnsupportedOperationException("unwritten: StringUtil.tryOpenUrl");
	}
}
