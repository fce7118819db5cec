/**
 * Its runScriptAction method throws UnsupportedOperationException on every call, so it runs no
 * action.
 */
public class ScriptActionNode {

	public ScriptActionNode() {
	}

	static void runScriptAction(Component component, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptActionNode.runScriptAction");
	}
}
