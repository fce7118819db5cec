public class WidgetActions {

	public WidgetActions() {
	}

	static void setLinkedComponent(Component component, Widget widget, ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: WidgetActions.setLinkedComponent");
	}
}
