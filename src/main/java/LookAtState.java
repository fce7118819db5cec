// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookAtState {
	static int sharedCounter;

	public LookAtState() {
	}
}
