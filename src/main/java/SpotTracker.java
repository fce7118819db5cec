// skeleton: generated from its callers; fill in every body marked unwritten.

public class SpotTracker {
	static int lastSpotIndex;

	public SpotTracker() {
	}
}
