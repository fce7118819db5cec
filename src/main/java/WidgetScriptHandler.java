// skeleton: generated from its callers; fill in every body marked unwritten.

public class WidgetScriptHandler {

	public WidgetScriptHandler() {
	}

	static void handle(Component p0, Widget p1, ScriptState p2) {
		throw new UnsupportedOperationException("unwritten: WidgetScriptHandler.handle");
	}
}
