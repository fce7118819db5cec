// skeleton: generated from its callers; fill in every body marked unwritten.

public class WidgetLoader {

	public WidgetLoader() {
	}

	static void clearWidgetCache(int p0, int p1) {
		throw new UnsupportedOperationException("unwritten: WidgetLoader.clearWidgetCache");
	}
}
