// skeleton: generated from its callers; fill in every body marked unwritten.

public class CanvasSize {
	static int getCanvasWidth;

	public CanvasSize() {
	}
}
