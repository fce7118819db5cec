// skeleton: generated from its callers; fill in every body marked unwritten.

public class ViewportUpdater {

	public ViewportUpdater() {
	}

	static void refresh(int p0) {
		throw new UnsupportedOperationException("unwritten: ViewportUpdater.refresh");
	}
}
