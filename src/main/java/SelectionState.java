/**
 * Holds one static Current reference, shared by the whole class and null until assigned.
 */
public class SelectionState {
	static Current current;

	public SelectionState() {
	}
}
