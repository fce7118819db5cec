/**
 * Holds one static int, getPlane, which lives on the class; instances carry no state.
 */
public class WorldState {
	static int getPlane;

	public WorldState() {
	}
}
