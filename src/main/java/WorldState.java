// skeleton: generated from its callers; fill in every body marked unwritten.

public class WorldState {
	static int getPlane;

	public WorldState() {
	}
}
