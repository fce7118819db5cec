// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptHookParser {

	public ScriptHookParser() {
	}

	static Object[] parseArguments(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ScriptHookParser.parseArguments");
	}
}
