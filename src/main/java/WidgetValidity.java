// skeleton: generated from its callers; fill in every body marked unwritten.

public class WidgetValidity {
	static boolean[] getValidWidgetArray;

	public WidgetValidity() {
	}
}
