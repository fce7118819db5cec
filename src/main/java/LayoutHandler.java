public class LayoutHandler {

	public LayoutHandler() {
	}

	static void refreshLayout() {
		throw new UnsupportedOperationException("not in the first commit: LayoutHandler.refreshLayout");
	}
}
