// skeleton: generated from its callers; fill in every body marked unwritten.

public class ScriptGraph extends Node {
	Object[] args;
	Object[] arguments;
	Component component;
	int depth;
	Component dragTarget;
	int eventId;
	boolean isZoom;
	int keyChar;
	int keyTyped;
	int mouseX;
	int mouseY;
	int op;
	String opBase;
	int opIndex;
	Component source;
	String text;

	public ScriptGraph() {
	}

	static int handleOpcode647(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: ScriptGraph.handleOpcode647");
	}
}
