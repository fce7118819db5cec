public class FontHolder {
	static FontSpecification font;
	static Object fontCache;
	static Object fontHolder;

	public FontHolder() {
	}

	static int handleOpcode332(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode332");
	}

	static int handleOpcode394(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode394");
	}

	static int handleOpcode69(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode69");
	}

	static int handleOpcode82(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode82");
	}

	static void setQualityLevel(byte level, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.setQualityLevel");
	}

	/** Stores a varc string the server sets (CLIENT_SETVARCSTR_*) and redraws the screen. */
	static void setVarcString(int varcId, String text) {
		ClientVariableCache.varcStrings[varcId] = text;
		GameClient.needsRedraw = true;
	}
}
