/**
 * A static createWorld takes a plane, an x, a y and four values, and throws
 * UnsupportedOperationException whenever it is called.
 */
public class WorldCreator {

	public WorldCreator() {
	}

	static void createWorld(int plane, int x, int y, int valueD, int valueA, int valueC, int valueB) {
		throw new UnsupportedOperationException("not in the first commit: WorldCreator.createWorld");
	}
}
