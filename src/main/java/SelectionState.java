// skeleton: generated from its callers; fill in every body marked unwritten.

public class SelectionState {
	static Current current;

	public SelectionState() {
	}
}
