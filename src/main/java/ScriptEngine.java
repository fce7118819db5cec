// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptEngine {
	/** Decoded scripts: by id (VarClanSettingTypeList.loadScript) and by trigger key << 16 (SoundChannel.loadScript). */
	static AdvancedMemoryCache scriptCache = new AdvancedMemoryCache(128);

	public ScriptEngine() {
	}

	static int parseInt(String p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ScriptEngine.parseInt");
	}

	static int parseRadix(String p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ScriptEngine.parseRadix");
	}
}
