// skeleton: generated from its callers; fill in every body marked unwritten.

public class WearPositions {
	static WearposDefaults wearposDefaults;

	public WearPositions() {
	}
}
