// skeleton: generated from its callers; fill in every body marked unwritten.

public class TerrainHeights {

	public TerrainHeights() {
	}

	static int getTerrainHeight(int p0, int p1, int p2, int p3) {
		throw new UnsupportedOperationException("unwritten: TerrainHeights.getTerrainHeight");
	}
}
