/**
 * Holds the shared static WearposDefaults reference; instances carry no state.
 */
public class WearPositions {
	static WearposDefaults wearposDefaults;

	public WearPositions() {
	}
}
