/**
 * A script run with its event: the arguments (script id first, then the values and the event
 * markers that MapDecoder.runScriptGraph replaces), the component it runs for, the mouse position,
 * the op, the drag target and the key, and how deep in a chain of queued scripts it is.
 */
public class ScriptGraph extends Node {
	/** The instructions a script run by MapDecoder.runScriptGraph may execute (ScriptExecutor.execute). */
	static final int MAX_INSTRUCTIONS = 200000;
	Object[] arguments;
	Component component;
	int depth;
	Component dragTarget;
	int eventId;
	/** A scroll-wheel hook's run (GameClient.layoutWidget): it takes the tick's wheel turns from the camera's zoom (ZoomHandler.consume). */
	boolean isZoom;
	int keyChar;
	int keyTyped;
	int mouseX;
	int mouseY;
	String opBase;
	int opIndex;

	public ScriptGraph() {
	}

	static int handleOpcode647(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ScriptGraph.handleOpcode647");
	}
}
