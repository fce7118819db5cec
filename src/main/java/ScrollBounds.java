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

	boolean resolveTile(int p0, int p1, int p2, int[] p3) {
		throw new UnsupportedOperationException("not in the first commit: ScrollBounds.resolveTile");
	}

	void toTileCoords(int p0, int p1, int[] p2, int p3) {
		throw new UnsupportedOperationException("not in the first commit: ScrollBounds.toTileCoords");
	}
}
