/**
 * Holds one shared last spot index as a static int, zero until set.
 */
public class SpotTracker {
	static int lastSpotIndex;

	public SpotTracker() {
	}
}
