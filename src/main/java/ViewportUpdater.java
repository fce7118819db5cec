public class ViewportUpdater {

	public ViewportUpdater() {
	}

	static void refresh(int unused) {
		throw new UnsupportedOperationException("not in the first commit: ViewportUpdater.refresh");
	}
}
