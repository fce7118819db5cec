// skeleton: generated from its callers; fill in every body marked unwritten.

public class FocusTracker {
	static boolean focused;

	public FocusTracker() {
	}
}
