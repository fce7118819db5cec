public class ScrollBounds {
	String fileName;
	int maxX;
	int maxY;
	int minX;
	int minY;
	int origin;
	int zoom;

	public ScrollBounds() {
	}

	boolean resolveTile(int level, int x, int y, int[] coords) {
		throw new UnsupportedOperationException("not in the first commit: ScrollBounds.resolveTile");
	}

	void toTileCoords(int x, int y, int[] coords, int unused) {
		throw new UnsupportedOperationException("not in the first commit: ScrollBounds.toTileCoords");
	}
}
