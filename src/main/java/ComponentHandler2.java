// skeleton: generated from its callers; fill in every body marked unwritten.

public class ComponentHandler2 {
	static int previousFadeRed;
	static Object selectedNode;

	public ComponentHandler2() {
	}

	static int handleOpcode356(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ComponentHandler2.handleOpcode356");
	}

	static int handleOpcode576(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: ComponentHandler2.handleOpcode576");
	}
}
