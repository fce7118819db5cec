public class TargetScriptOps {

	public TargetScriptOps() {
	}

	static void apply(int p0, ScriptState p1) {
		throw new UnsupportedOperationException("not in the first commit: TargetScriptOps.apply");
	}
}
