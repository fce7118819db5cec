// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptActionNode {

	public ScriptActionNode() {
	}

	static void runScriptAction(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: ScriptActionNode.runScriptAction");
	}
}
