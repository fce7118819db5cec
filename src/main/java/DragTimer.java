// skeleton: generated from its callers; fill in every body marked unwritten.

public class DragTimer {
	static int dragCycles;

	public DragTimer() {
	}
}
