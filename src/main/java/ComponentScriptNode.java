// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentScriptNode {

	public ComponentScriptNode() {
	}

	static void runScript(Component p0, ScriptState p1, int p2) {
		throw new UnsupportedOperationException("unwritten: ComponentScriptNode.runScript");
	}
}
