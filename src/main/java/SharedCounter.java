// skeleton: generated from its callers; fill in every body marked unwritten.

public class SharedCounter {
	static int sharedCounter;

	public SharedCounter() {
	}
}
