// skeleton: generated from its callers; fill in every body marked unwritten.

public class GroundLoader {

	public GroundLoader() {
	}

	static void loadGroundArrays(int p0) {
		throw new UnsupportedOperationException("unwritten: GroundLoader.loadGroundArrays");
	}

	static boolean loadTile(Ground[][][] p0, int p1, int p2, int p3, boolean p4, int p5) {
		throw new UnsupportedOperationException("unwritten: GroundLoader.loadTile");
	}
}
