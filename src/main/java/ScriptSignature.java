// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptSignature {

	public ScriptSignature() {
	}

	static Object popTrailingValues(String p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ScriptSignature.popTrailingValues");
	}
}
