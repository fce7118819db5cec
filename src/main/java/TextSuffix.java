// skeleton: generated from its callers; fill in every body marked unwritten.

public class TextSuffix {

	public TextSuffix() {
	}

	static Object match(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: TextSuffix.match");
	}
}
