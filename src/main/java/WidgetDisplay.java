// skeleton: generated from its callers; fill in every body marked unwritten.

public class WidgetDisplay {

	public WidgetDisplay() {
	}

	static void showWidgetComponents(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WidgetDisplay.showWidgetComponents");
	}
}
