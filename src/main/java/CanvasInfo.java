// skeleton: generated from its callers; fill in every body marked unwritten.

public class CanvasInfo {
	static int getCanvasWidth;

	public CanvasInfo() {
	}
}
