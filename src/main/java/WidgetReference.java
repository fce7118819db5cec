// skeleton: generated from its callers; fill in every body marked unwritten.

public class WidgetReference {
	static boolean[] getValidWidgetArray;

	public WidgetReference() {
	}
}
