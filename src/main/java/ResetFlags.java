// skeleton: generated from its callers; fill in every body marked unwritten.

public class ResetFlags {
	static boolean resetRequested;

	public ResetFlags() {
	}
}
