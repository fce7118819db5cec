public class WidgetOpener {

	public WidgetOpener() {
	}

	static int handleOpcode14(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: WidgetOpener.handleOpcode14");
	}

	static int handleOpcode616(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: WidgetOpener.handleOpcode616");
	}

	static void open(int id, int x, int y, boolean flag, int unused) {
		throw new UnsupportedOperationException("not in the first commit: WidgetOpener.open");
	}

	static void walkTo(int id, int x, int y, boolean flag, int unused) {
		throw new UnsupportedOperationException("not in the first commit: WidgetOpener.walkTo");
	}

	static void openComponent(Component component, Widget widget, ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: WidgetOpener.openComponent");
	}

}
