/**
 * Groups static members: two opcode handlers that take a ScriptState and return an int, and
 * openComponent, which takes a component, a widget and a script state.
 */
public class WidgetOpener {

	public WidgetOpener() {
	}

	static int handleOpcode14(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: WidgetOpener.handleOpcode14");
	}

	static int handleOpcode616(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: WidgetOpener.handleOpcode616");
	}

	static void openComponent(Component component, Widget widget, ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: WidgetOpener.openComponent");
	}

}
