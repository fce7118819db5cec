// skeleton: generated from its callers; fill in every body marked unwritten.

public class TargetScriptOps {

	public TargetScriptOps() {
	}

	static void apply(int p0, ScriptState p1) {
		throw new UnsupportedOperationException("unwritten: TargetScriptOps.apply");
	}
}
