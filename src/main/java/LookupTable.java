// skeleton: generated from its callers; fill in every body marked unwritten.

public class LookupTable {
	static int baseX;
	static int baseY;
	static CurrentNode currentNode;
	static ElementCache elementCache;
	static int halfScale;
	static int height;
	static int hueJitter;
	static int lightJitter;
	static ScrollBounds mapArea;
	static int maskSize;
	static byte[][][] masks;
	static int maxX;
	static int maxY;
	static int minX;
	static int minY;
	static int nextIdLimit;
	static NodeDeque nodeDeque;
	static int originX;
	static int originY;
	static int pendingLimit;
	static float scale;
	static byte[][][] scaleTables;
	static IntPairBuffer staticElements;
	static float targetScale;
	static int viewHeight;
	static int viewMaxX;
	static int viewMaxY;
	static int viewMinX;
	static int viewMinY;
	static int viewWidth;
	static int width;
	static int worldMaxX;
	static int worldMaxY;
	static int worldMinX;
	static int worldMinY;
	static float zoomScale;

	public LookupTable() {
	}

	static void buildArea(Toolkit p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: LookupTable.buildArea");
	}

	static void buildMaterials(MaterialLoader p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: LookupTable.buildMaterials");
	}

	static void drawElement(Toolkit p0, MapElementNode p1, MELType p2) {
		throw new UnsupportedOperationException("unwritten: LookupTable.drawElement");
	}

	/** The world map's areas; none until the world map is loaded. */
	static WorldMapArea[] areas = new WorldMapArea[0];

	/** The world map area that holds the tile, or null where none does. */
	static WorldMapArea findArea(int x, int y) {
		for (WorldMapArea area : areas) {
			if (area.resolveTile(0, x, y, null)) {
				return area;
			}
		}
		return null;
	}

	Node get(long p0) {
		throw new UnsupportedOperationException("unwritten: LookupTable.get");
	}

	static LookupEntry getEntry(int p0) {
		throw new UnsupportedOperationException("unwritten: LookupTable.getEntry");
	}

	static ScrollBounds lookup(int p0) {
		throw new UnsupportedOperationException("unwritten: LookupTable.lookup");
	}

	static void prepareArea() {
		throw new UnsupportedOperationException("unwritten: LookupTable.prepareArea");
	}

	static void processStaticElements() {
		throw new UnsupportedOperationException("unwritten: LookupTable.processStaticElements");
	}
}
