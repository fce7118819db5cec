/**
 * Holds a single static widget id shared program-wide, with no methods.
 */
public class PendingWidget {
	static int widgetId;

	public PendingWidget() {
	}
}
