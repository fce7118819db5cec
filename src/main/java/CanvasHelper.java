// skeleton: generated from its callers; fill in every body marked unwritten.

public class CanvasHelper {

	public CanvasHelper() {
	}

	static void disableCanvasRepaint(java.awt.Canvas p0) {
		throw new UnsupportedOperationException("unwritten: CanvasHelper.disableCanvasRepaint");
	}
}
