// skeleton: generated from its callers; fill in every body marked unwritten.

public class CanvasMetrics {
	static int getCanvasWidth;

	public CanvasMetrics() {
	}
}
