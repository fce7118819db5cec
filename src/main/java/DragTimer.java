/**
 * One static count of drag cycles, shared across the whole program.
 */
public class DragTimer {
	static int dragCycles;

	public DragTimer() {
	}
}
