/**
 * The picture of the world map's area (LookupTable.mapArea) as its group of the world map archive
 * holds it (the group named fileName): one file a 64 x 64 square of tiles, [u8 square x (tile x
 * >> 6)][u8 square y], then the 4096 tiles' underlays and then their 4096 overlays, a byte each
 * (the floor type's id + 1, 0 for none), the tiles in the order x * 64 + y.
 */
public class AreaDecoder {
	static final int SQUARE_TILES = 64 * 64;
	/** The squares read, by square x << 8 | square y: the underlays, then the overlays. */
	static java.util.HashMap<Integer, byte[]> squares = new java.util.HashMap<>();

	public AreaDecoder() {
	}

	/**
	 * Reads the area's squares (its group is loaded), and lets the view's centre go over all of them
	 * (JavaFrameBuffer.clampScrollBounds, tiles from the first square's corner).
	 */
	static void decodeArea() {
		WorldMapArea area = LookupTable.mapArea;
		Js5 archive = LocalPlayerHolder.worldmapDataJs5;
		int group = archive.getGroupId(area.fileName);
		// The squares of any area read before are dropped first.
		squares.clear();
		for (int file : archive.getFileIds(group, 0)) {
			Packet buffer = new Packet(archive.getFile(group, file));
			int squareX = buffer.readUnsignedByte();
			int squareY = buffer.readUnsignedByte();
			// Underlays fill the first 4096 bytes and overlays the next 4096, 8192 in all.
			byte[] tiles = new byte[SQUARE_TILES * 2];
			buffer.readBytes(tiles, 0, tiles.length, 0);
			// Example: square x 50, y 53 gives the key 50 << 8 | 53 = 12853. A repeated square
			// replaces the earlier one.
			squares.put(squareX << 8 | squareY, tiles);
		}
		// Counts whole squares from first to last: minX 3200 and maxX 3327 give squares 50 and 51,
		// which is 128 tiles.
		LookupTable.pendingLimit = ((area.maxX >> 6) - (area.minX >> 6) + 1) * 64;
		LookupTable.nextIdLimit = ((area.maxY >> 6) - (area.minY >> 6) + 1) * 64;
	}
}
