/**
 * One static method over a component, a widget and a script's state; nothing is stored.
 */
public class ComponentOps {

	public ComponentOps() {
	}

	static void execute(Component component, Widget widget, ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ComponentOps.execute");
	}
}
