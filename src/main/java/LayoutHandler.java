// skeleton: generated from its callers; fill in every body marked unwritten.

public class LayoutHandler {

	public LayoutHandler() {
	}

	static void refreshLayout() {
		throw new UnsupportedOperationException("unwritten: LayoutHandler.refreshLayout");
	}
}
