/**
 * A static apply method taking a target int and the running script state.
 */
public class TargetScriptOps {

	public TargetScriptOps() {
	}

	static void apply(int target, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: TargetScriptOps.apply");
	}
}
