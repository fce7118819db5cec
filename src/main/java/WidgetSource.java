// skeleton: generated from its callers; fill in every body marked unwritten.

public class WidgetSource {

	public WidgetSource() {
	}

	Component findComponent(int p0) {
		throw new UnsupportedOperationException("unwritten: WidgetSource.findComponent");
	}
}
