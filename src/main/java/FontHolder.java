// skeleton: generated from its callers; fill in every body marked unwritten.

public class FontHolder {
	static FontSpecification font;
	static Object fontCache;
	static Object fontHolder;
	static FontToolkit fontToolkit;

	public FontHolder() {
	}

	static int handleOpcode332(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode332");
	}

	static int handleOpcode394(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode394");
	}

	static int handleOpcode69(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode69");
	}

	static int handleOpcode82(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: FontHolder.handleOpcode82");
	}

	static void setQualityLevel(byte p0, byte p1) {
		throw new UnsupportedOperationException("unwritten: FontHolder.setQualityLevel");
	}

	static void setVarcString(int p0, String p1) {
		throw new UnsupportedOperationException("unwritten: FontHolder.setVarcString");
	}
}
