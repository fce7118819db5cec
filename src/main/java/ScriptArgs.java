// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptArgs {

	public ScriptArgs() {
	}

	static Object[] parse(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ScriptArgs.parse");
	}

	static Object[] popArgs(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ScriptArgs.popArgs");
	}
}
