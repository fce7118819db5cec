/**
 * Provides runComponentTick for a component, its widget and script state; any call throws
 * UnsupportedOperationException.
 */
public class Node_WidgetTick {

	public Node_WidgetTick() {
	}

	static void runComponentTick(Component component, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: Node_WidgetTick.runComponentTick");
	}
}
