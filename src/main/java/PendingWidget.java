// skeleton: generated from its callers; fill in every body marked unwritten.

public class PendingWidget {
	static int widgetId;

	public PendingWidget() {
	}
}
