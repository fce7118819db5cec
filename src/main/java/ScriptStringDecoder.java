// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptStringDecoder {
	static ScriptStringDecoder LIVE;
	static ScriptStringDecoder LOCAL;

	public ScriptStringDecoder() {
	}

	static Object[] decode(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ScriptStringDecoder.decode");
	}

	static int decodeArgs(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ScriptStringDecoder.decodeArgs");
	}

	static int decodeArguments(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ScriptStringDecoder.decodeArguments");
	}

	static int decodeScript(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ScriptStringDecoder.decodeScript");
	}

	static Object[] decodeString(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ScriptStringDecoder.decodeString");
	}

	static int handleOpcode312(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ScriptStringDecoder.handleOpcode312");
	}

	static int handleOpcode456(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ScriptStringDecoder.handleOpcode456");
	}

	static int handleOpcode527(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ScriptStringDecoder.handleOpcode527");
	}

	static Object[] parseArguments(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ScriptStringDecoder.parseArguments");
	}
}
