// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptEngine {
	static AdvancedMemoryCache cache;
	static NodeHashTable scriptCache;

	public ScriptEngine() {
	}

	static int parseInt(String p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ScriptEngine.parseInt");
	}

	static int parseRadix(String p0, int p1) {
		throw new UnsupportedOperationException("unwritten: ScriptEngine.parseRadix");
	}
}
