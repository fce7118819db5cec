// skeleton: generated from its callers; fill in every body marked unwritten.

public class WidgetWeakReference {
	static boolean[] getValidWidgetArray;

	public WidgetWeakReference() {
	}
}
