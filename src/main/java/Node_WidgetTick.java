// skeleton: generated from its callers; fill in every body marked unwritten.

public class Node_WidgetTick {

	public Node_WidgetTick() {
	}

	static void runComponentTick(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: Node_WidgetTick.runComponentTick");
	}
}
