// skeleton: generated from its callers; fill in every body marked unwritten.

public class CanvasState {
	static int getCanvasWidth;

	public CanvasState() {
	}
}
