/**
 * An area of the world map: the group of the world map archive that holds its picture (fileName,
 * AreaDecoder), the tiles it covers (minX..maxX by minY..maxY, both ends included), the tile it
 * opens on (origin, x << 14 | y) and its zoom in percent.
 */
public class WorldMapArea {
	String fileName;
	int maxX;
	int maxY;
	int minX;
	int minY;
	int origin;
	int zoom;

	public WorldMapArea() {
	}

	/**
	 * Whether the game's tile (level, x, y) lies in the area. The map shows each tile where it is,
	 * so coords (when given) gets the tile as it is: [level, x, y].
	 */
	boolean resolveTile(int level, int x, int y, int[] coords) {
		// Both ends are included: a tile on minX, maxX, minY or maxY is in the area.
		if (x < minX || x > maxX || y < minY || y > maxY) {
			return false;
		}
		// coords is written only when the tile is inside; a null coords just asks whether it is
		// inside.
		if (coords != null) {
			coords[0] = level;
			coords[1] = x;
			coords[2] = y;
		}
		return true;
	}

	/** The map's coordinates [level, x, y] of the area's tile (x, y), which the map shows on level 0. */
	void toTileCoords(int x, int y, int[] coords, int unused) {
		// Level 0 for every tile, whatever the area; the fourth argument is never read.
		coords[0] = 0;
		coords[1] = x;
		coords[2] = y;
	}
}
