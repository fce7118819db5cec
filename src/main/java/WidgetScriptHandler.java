/**
 * Static handler taking a component, a widget and a script state.
 */
public class WidgetScriptHandler {

	public WidgetScriptHandler() {
	}

	static void handle(Component component, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: WidgetScriptHandler.handle");
	}
}
