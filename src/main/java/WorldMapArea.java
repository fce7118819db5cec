// skeleton: generated from its callers; fill in every body marked unwritten.

public class WorldMapArea {
	String fileName;

	public WorldMapArea() {
	}

	boolean resolveTile(int p0, int p1, int p2, Object p3) {
		throw new UnsupportedOperationException("unwritten: WorldMapArea.resolveTile");
	}
}
