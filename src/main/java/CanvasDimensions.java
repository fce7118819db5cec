// skeleton: generated from its callers; fill in every body marked unwritten.

public class CanvasDimensions {
	static int getCanvasWidth;

	public CanvasDimensions() {
	}
}
