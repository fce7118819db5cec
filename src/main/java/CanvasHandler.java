// skeleton: generated from its callers; fill in every body marked unwritten.

public class CanvasHandler {

	public CanvasHandler() {
	}

	static void refreshCanvas() {
		throw new UnsupportedOperationException("unwritten: CanvasHandler.refreshCanvas");
	}
}
