// skeleton: generated from its callers; fill in every body marked unwritten.

public class SceneCounters {
	static int sharedCounter;

	public SceneCounters() {
	}
}
