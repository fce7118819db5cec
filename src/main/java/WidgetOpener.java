// skeleton: generated from its callers; fill in every body marked unwritten.

public class WidgetOpener {

	public WidgetOpener() {
	}

	static int handleOpcode14(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: WidgetOpener.handleOpcode14");
	}

	static int handleOpcode616(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: WidgetOpener.handleOpcode616");
	}

	static void open(int p0, int p1, int p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("unwritten: WidgetOpener.open");
	}

	static void openComponent(Component p0, Widget p1, ScriptState p2, int p3) {
		throw new UnsupportedOperationException("unwritten: WidgetOpener.openComponent");
	}

	static void walkTo(int p0, int p1, int p2, boolean p3, int p4) {
		throw new UnsupportedOperationException("unwritten: WidgetOpener.walkTo");
	}
}
