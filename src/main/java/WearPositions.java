// skeleton: generated from its callers; fill in every body marked unwritten.

public class WearPositions {
	static int wearposDefaults;

	public WearPositions() {
	}
}
