public class ScriptActionNode {

	public ScriptActionNode() {
	}

	static void runScriptAction(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("not in the first commit: ScriptActionNode.runScriptAction");
	}
}
