// skeleton: generated from its callers; fill in every body marked unwritten.

public class ProjectionState {
	static int pendingCount;

	public ProjectionState() {
	}
}
