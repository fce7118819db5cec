public class MapDecoder {

	/**
	 * Triangle count for the overlay part of the current tile; set from the face-count tables by
	 * renderFlatFloor or selectShapeTables, and it bounds the overlay loop in collectEdgeVertices.
	 */
	int overlayFaceCount;
	FluTypeList fluTypes;
	protected GameRegion region;
	/**
	 * Blended-overlay split table, one row per shape 0..12: entry k is the triangle row that gets
	 * cut through the midpoint of shape edge k (vertex 1, 3, 5 or 7) when that edge is flagged,
	 * and -1 means no row is cut for that edge. selectShapeTables copies a row into edgeSlots.
	 */
	static int[][] edgeSlotTables = { { 0, 1, 2, 3 },
			{ 1, -1, -1, 0 },
			{ -1, 2, -1, 0 },
			{ -1, 0, -1, 2 },
			{ 0, 1, -1, 2 },
			{ 1, 2, -1, 0 },
			{ -1, 4, -1, 1 },
			{ -1, 3, 4, -1 },
			{ -1, 0, 2, -1 },
			{ -1, -1, 2, 0 },
			{ 0, 2, 5, 3 },
			{ 0, -1, 6, -1 },
			{ 0, 1, 2, 3 } };
	/**
	 * Nonzero turns on the height-difference pass in renderFloors and adds shadow bits to the
	 * floor flags in buildCollisionAndRender.
	 */
	public int shadowLevel = 0;
	public boolean smoothShadows = false;
	/**
	 * Turns on the lightmap pass in renderFloors and occlusion bits in the floor flags.
	 */
	public boolean hasOcclusion = false;
	/**
	 * Makes renderFloors draw every plane with renderBlendedFloor, which blends colours across
	 * tile borders, instead of renderFlatFloor.
	 */
	public boolean useBlendedFloor = false;
	public int planeCount;
	protected int sizeX;
	/**
	 * With blendedFaceTableA and blendedFaceTableC, gives the three vertex indices (into
	 * vertexXs/vertexYs) of each triangle for blended-overlay shapes; each row lists overlay
	 * triangles first, then underlay ones, as counted by blendedOverlayFaceCounts and
	 * blendedUnderlayFaceCounts, e.g. shape 1 has 2 + 4 = 6 entries.
	 */
	static int[][] blendedFaceTableB = { { 2, 4, 6, 0 },
			{ 0, 2, 3, 5, 6, 4 },
			{ 0, 1, 4, 5 },
			{ 4, 6, 0, 2 },
			{ 2, 4, 0 },
			{ 0, 2, 4 },
			{ 6, 0, 1, 2, 4, 5 },
			{ 0, 1, 2, 4, 6, 7 },
			{ 4, 7, 6, 0 },
			{ 0, 8, 6, 1, 9, 2, 9, 4 },
			{ 2, 9, 4, 0, 8, 6 },
			{ 2, 11, 3, 7, 10, 10, 6, 6 },
			{ 2, 4, 6, 0 } };
	/**
	 * Selects the underwater variant: decoding leaves collision maps and ground masks alone,
	 * heights are stored positive on plane 0, and the shadow and lightmap passes are skipped.
	 */
	public boolean underwater;
	/**
	 * Corner heights per plane, one larger than the tile grid in each axis so the far corners of
	 * the last row and column have a slot; larger height bytes give more negative values, and
	 * upper planes are derived by subtracting from the plane below.
	 */
	public int[][][] tileHeights;
	public byte[][][] overlayFlags;
	protected boolean decoded;
	static int[] plainUnderlayFaceCounts = { 0, 2, 2, 2, 1, 1, 3, 3, 1, 3, 3, 4, 4 };
	/**
	 * Underlay ids per plane and tile, 1-based with 0 meaning none; stored as short and read back
	 * with & 0xffff so ids up to 65535 survive. renderFloors frees each plane's array after
	 * drawing it.
	 */
	short[][][] underlays;
	protected int sizeY;
	/**
	 * Per-corner flags; renderFlatFloor and markFlatTile set bit 4 on an upper-plane tile that is
	 * level and allowed to shadow.
	 */
	protected byte[][][] shadowFlags;
	/**
	 * Per-row running totals for the colour-averaging window in renderFloors, together with
	 * saturationSums, lightnessSums, chromaSums and countSums; reallocated when sizeY changes and
	 * dropped by finish.
	 */
	int[] hueSums;
	/**
	 * Perimeter colour slots for the blended tile being built, together with edgeHsl,
	 * edgeOverlayIds, edgeSizes, edgeSecondaryColours and edgeWeights; only slots 0..7 carry data,
	 * one per corner or edge midpoint in world orientation: 0 at (0,0), 1 at (256,0), 2 at
	 * (512,0), 3 at (512,256), 4 at (512,512), 5 at (256,512), 6 at (0,512), 7 at (0,256).
	 */
	int[] edgeColours;
	byte[][][] overlayShapes;
	int[] chromaSums;
	int[] countSums;
	byte[][][] overlaysRotations;
	boolean hasOccluder;
	/**
	 * Per shape 0..14, which of the 13 tile vertices lie on the overlay side: shape 0 is all true
	 * and shape 12, used for tiles without an overlay, all false. It decides which vertices take
	 * neighbour or own overlay colours and which floor difference goes into the height-offset
	 * arrays.
	 */
	static boolean[][] blendMasks = {
			{ true, true, true, true, true, true, true, true, true, true, true, true, true },
			{ true, true, true, false, false, false, true, true, false, false, false, false, true },
			{ true, false, false, false, false, true, true, true, false, false, false, false, false },
			{ false, false, true, true, true, true, false, false, false, false, false, false, false },
			{ true, true, true, true, true, true, false, false, false, false, false, false, false },
			{ true, true, true, false, false, true, true, true, false, false, false, false, false },
			{ true, true, false, false, false, true, true, true, false, false, false, false, true },
			{ true, true, false, false, false, false, false, true, false, false, false, false, false },
			{ false, true, true, true, true, true, true, true, false, false, false, false, false },
			{ true, false, false, false, true, true, true, true, true, true, false, false, false },
			{ true, true, true, true, true, false, false, false, true, true, false, false, false },
			{ true, true, true, false, false, false, false, false, false, false, true, true, false },
			new boolean[13],
			{ true, true, true, true, true, true, true, true, true, true, true, true, true },
			new boolean[13] };
	int[] lightnessSums;
	int lastTextureIndex;
	/**
	 * Underlay triangle count per shape 0..14 for triangleA/B/C; with overlayFaceCounts it adds up
	 * to the row length, overlay rows first, e.g. shape 6 has 2 + 2 = 4 triangles.
	 */
	static int[] underlayFaceCounts = { 0, 1, 2, 2, 1, 1, 2, 3, 1, 3, 3, 4, 2, 0, 4 };
	/**
	 * Overlay triangle counts for the non-blended split layout in plainFaceTableA/B/D1, paired
	 * with plainUnderlayFaceCounts, e.g. shape 9 has 3 + 3 = 6 rows.
	 */
	static int[] plainOverlayFaceCounts = { 4, 2, 1, 1, 2, 2, 3, 1, 3, 3, 3, 2, 0 };
	FloTypeList floTypes;
	static int[] blendedOverlayFaceCounts = { 4, 2, 1, 1, 2, 2, 3, 1, 3, 3, 3, 2, 0 };
	// Vertex positions (0..512 across a tile) of the 13 tile-shape vertices.
	static int[] vertexXs = { 0, 256, 512, 512, 512, 256, 0, 0, 128, 256, 128, 384, 256 };
	static int[] vertexYs = { 0, 0, 0, 256, 512, 512, 512, 256, 256, 384, 128, 128, 256 };
	int[] edgeSizes;
	/**
	 * Per shape, the vertices that may take a primary-floor offset are the ones marked false:
	 * without a secondary floor, only those get primary minus this floor in the second offset
	 * array.
	 */
	static boolean[][] edgeBlendable = { new boolean[13],
			{ false, false, true, true, true, true, true, false, false, false, false, false, true },
			{ true, true, true, true, true, true, false, false, false, false, false, false, false },
			{ true, true, true, false, false, true, true, true, false, false, false, false, false },
			{ true, false, false, false, false, true, true, true, false, false, false, false, false },
			{ false, false, true, true, true, true, false, false, false, false, false, false, false },
			{ false, true, true, true, true, true, false, false, false, false, false, false, true },
			{ false, true, true, true, true, true, true, true, false, false, false, false, true },
			{ true, true, false, false, false, false, false, true, false, false, false, false, false },
			{ true, true, true, true, true, false, false, false, true, true, false, false, false },
			{ true, false, false, false, true, true, true, true, true, true, false, false, false },
			{ true, false, true, true, true, true, true, true, false, false, true, true, false },
			{ true, true, true, true, true, true, true, true, true, true, true, true, true },
			new boolean[13],
			{ true, true, true, true, true, true, true, true, true, true, true, true, true } };
	/**
	 * Plain triangulation per shape 0..14: triangleA[s][i], triangleB[s][i] and triangleC[s][i]
	 * are the vertex indices of triangle i, overlay triangles first. Shapes 13 and 14 split a full
	 * tile along the line from vertex 1 to vertex 7; row 13 starts with triangle (0, 1, 7), the
	 * corner at vertex 0.
	 */
	static int[][] triangleA = { { 0, 2 },
			{ 0, 2 },
			{ 0, 0, 2 },
			{ 2, 0, 0 },
			{ 0, 2, 0 },
			{ 0, 0, 2 },
			{ 0, 5, 1, 4 },
			{ 0, 4, 4, 4 },
			{ 4, 4, 4, 0 },
			{ 6, 6, 6, 2, 2, 2 },
			{ 2, 2, 2, 6, 6, 6 },
			{ 0, 11, 6, 6, 6, 4 },
			{ 0, 2 },
			{ 0, 4, 4, 4 },
			{ 0, 4, 4, 4 } };
	static int[][] triangleB = { { 2, 4 },
			{ 2, 4 },
			{ 5, 2, 4 },
			{ 4, 5, 2 },
			{ 2, 4, 5 },
			{ 5, 2, 4 },
			{ 1, 6, 2, 5 },
			{ 1, 6, 7, 1 },
			{ 6, 7, 1, 1 },
			{ 0, 8, 9, 8, 9, 4 },
			{ 8, 9, 4, 0, 8, 9 },
			{ 2, 10, 0, 10, 11, 11 },
			{ 2, 4 },
			{ 1, 6, 7, 1 },
			{ 1, 6, 7, 1 } };
	static int[][] triangleC = { { 6, 6 },
			{ 6, 6 },
			{ 6, 5, 5 },
			{ 5, 6, 5 },
			{ 5, 5, 6 },
			{ 6, 5, 5 },
			{ 5, 0, 4, 1 },
			{ 7, 7, 1, 2 },
			{ 7, 1, 2, 7 },
			{ 8, 9, 4, 0, 8, 9 },
			{ 0, 8, 9, 8, 9, 4 },
			{ 11, 0, 10, 11, 4, 2 },
			{ 6, 6 },
			{ 7, 7, 1, 2 },
			{ 7, 7, 1, 2 } };
	/**
	 * Per shape 0..12 and shape-local edge 0..3 (y = 0, x = 512, y = 512, x = 0), whether a
	 * non-blended overlay covers that edge; an uncovered edge can be flagged for splitting from
	 * neighbour data.
	 */
	static boolean[][] plainEdgeMask = {
			new boolean[4],
			new boolean[4],
			{ false, false, true, false },
			{ false, false, true, false },
			{ false, false, true, false },
			{ false, false, true, false },
			{ true, false, true, false },
			{ true, false, false, true },
			{ true, false, false, true },
			new boolean[4],
			new boolean[4],
			new boolean[4],
			new boolean[4] };
	/**
	 * Split rows for the non-blended layout, read through edgeSlots: as in edgeSlotTables, entry k
	 * is the triangle row cut through the midpoint of shape edge k, or -1.
	 */
	static int[][] plainFaceTableC = { { 0, 1, 2, 3 },
			{ 1, 2, 3, 0 },
			{ 1, 2, -1, 0 },
			{ 2, 0, -1, 1 },
			{ 0, 1, -1, 2 },
			{ 1, 2, -1, 0 },
			{ -1, 4, -1, 1 },
			{ -1, 1, 3, -1 },
			{ -1, 0, 2, -1 },
			{ 3, 5, 2, 0 },
			{ 0, 2, 5, 3 },
			{ 0, 2, 3, 5 },
			{ 0, 1, 2, 3 } };
	/**
	 * Vertex indices of each triangle in the non-blended split layout (with plainFaceTableB and
	 * plainFaceTableD1), used when some edge is flagged but the overlay is not blended; e.g. shape
	 * 0 row 0 is (0, 2, 12), two corners and the centre.
	 */
	static int[][] plainFaceTableA = { { 0, 2, 4, 6 },
			{ 6, 0, 2, 4 },
			{ 6, 0, 2 },
			{ 2, 6, 0 },
			{ 0, 2, 6 },
			{ 6, 0, 2 },
			{ 5, 6, 0, 1, 2, 4 },
			{ 7, 2, 4, 4 },
			{ 2, 4, 4, 7 },
			{ 6, 6, 4, 0, 2, 2 },
			{ 0, 2, 2, 6, 6, 4 },
			{ 0, 2, 2, 4, 6, 6 },
			{ 0, 2, 4, 6 } };
	static int[][] plainFaceTableB = { { 2, 4, 6, 0 },
			{ 0, 2, 4, 6 },
			{ 0, 2, 4 },
			{ 4, 0, 2 },
			{ 2, 4, 0 },
			{ 0, 2, 4 },
			{ 6, 0, 1, 2, 4, 5 },
			{ 0, 4, 7, 6 },
			{ 4, 7, 6, 0 },
			{ 0, 8, 6, 2, 9, 4 },
			{ 2, 9, 4, 0, 8, 6 },
			{ 2, 11, 4, 6, 10, 0 },
			{ 2, 4, 6, 0 } };
	/**
	 * Vertex list for the triangle being emitted: three entries for a plain triangle, or six for
	 * the two triangles made by cutting one edge at its midpoint.
	 */
	int[] corners;
	/**
	 * Overlay triangle count per shape 0..14 for triangleA/B/C; see underlayFaceCounts.
	 */
	static int[] overlayFaceCounts = { 2, 1, 1, 1, 2, 2, 2, 1, 3, 3, 3, 2, 0, 4, 0 };
	protected GroundBytes groundBytes;
	int[] faceB;
	/**
	 * When false, every plane's floor gets bit 32 in flagsB.
	 */
	public boolean fullLighting = false;
	static int[][] blendedFaceTableC = { { 12, 12, 12, 12 },
			{ 12, 12, 12, 12, 12, 5 },
			{ 5, 5, 1, 1 },
			{ 5, 1, 1, 5 },
			{ 5, 5, 5 },
			{ 5, 5, 5 },
			{ 12, 12, 12, 12, 12, 12 },
			{ 1, 12, 12, 12, 12, 12 },
			{ 1, 1, 7, 1 },
			{ 8, 9, 9, 8, 8, 3, 1, 9 },
			{ 8, 8, 9, 8, 9, 9 },
			{ 10, 10, 11, 11, 11, 7, 3, 7 },
			{ 12, 12, 12, 12 } };
	int[] edgeOverlayIds;
	int baseTextureScale;
	int[] edgeHsl;
	int[] faceC;
	int[] saturationSums;
	/**
	 * Priority of whoever claimed each perimeter slot, reset to -1 per tile; an overlay takes a
	 * slot only if its secondaryColour is at least the current value.
	 */
	int[] edgeSecondaryColours;
	/**
	 * Bit set of the sources that claimed each slot, reset to 1 per tile: 2 own overlay, 4 from
	 * x+1, 8 from x-1, 16 from y+1, 32 from y-1, and 64, 128, 256, 512 from the diagonal tiles at
	 * slots 6, 4, 0 and 2. Two end slots sharing no bit mark an edge whose ends came from
	 * different sources.
	 */
	int[] edgeWeights;
	/**
	 * Shape of the tile being blended; starts as the stored shape, becomes 12 for shape 0 without
	 * an overlay, and can become 13 or 14 in computeEdgeBlends.
	 */
	int currentShape;
	/**
	 * Rotation 0..3 of the tile being blended (renderFlatFloor instead uses it as a running
	 * triangle row). pickDiagonal may replace it for full tiles, and computeEdgeBlends resets it
	 * when it picks shape 13 or 14.
	 */
	int currentRotation;
	/**
	 * Next triangle row in faceA/faceB/faceC; collectEdgeVertices moves it past the overlay rows,
	 * emitting or skipping them, so collectCornerVertices starts at the first underlay row.
	 */
	int vertexCursor;
	/**
	 * Next write position in the per-vertex output arrays; each emitted triangle advances it by
	 * three.
	 */
	int faceCursor;
	/**
	 * Overlay texture, size and colour (with baseTextureScale and lastTextureIndex) captured by
	 * collectEdgeVertices so collectCornerVertices can paint overlay-side vertices of blended
	 * shapes.
	 */
	int baseTextureId;
	short[][][] overlays;
	/**
	 * Edge coverage per shape for blended overlays, same layout as plainEdgeMask.
	 */
	static boolean[][] blendedEdgeMask = {
			new boolean[4],
			{ false, true, true, false },
			{ true, false, true, false },
			{ true, false, true, false },
			{ false, false, true, false },
			{ false, false, true, false },
			{ true, false, true, false },
			{ true, false, false, true },
			{ true, false, false, true },
			{ true, true, false, false },
			new boolean[4],
			{ false, true, false, true },
			new boolean[4] };
	/**
	 * True when a blended overlay lies over an underlay on a partial shape; then the blended
	 * tables are used and overlay colour is carried onto overlay-side vertices of the underlay
	 * triangles.
	 */
	boolean blendedOverlay;
	/**
	 * True when no edge is flagged and no blending applies, so the plain triangle tables are used.
	 */
	boolean plainShape;
	/**
	 * Whether per-vertex HSL values (faceOutA) are needed: the overlay's textureId differs from
	 * its colour, or a claimed slot's colour differs from its HSL.
	 */
	boolean needsTextures;
	int underlayFaceCount;
	static int[][] plainFaceTableD1 = { { 12, 12, 12, 12 },
			{ 12, 12, 12, 12 },
			{ 5, 5, 5 },
			{ 5, 5, 5 },
			{ 5, 5, 5 },
			{ 5, 5, 5 },
			{ 12, 12, 12, 12, 12, 12 },
			{ 1, 1, 1, 7 },
			{ 1, 1, 7, 1 },
			{ 8, 9, 9, 8, 8, 9 },
			{ 8, 8, 9, 8, 9, 9 },
			{ 10, 10, 11, 11, 11, 10 },
			{ 12, 12, 12, 12 } };
	/**
	 * Triangle vertex tables for the current tile, picked by selectShapeTables; faceA[i], faceB[i]
	 * and faceC[i] form one triangle.
	 */
	int[] faceA;
	static int[] blendedUnderlayFaceCounts = { 0, 4, 3, 3, 1, 1, 3, 5, 1, 5, 3, 6, 4 };
	static int[][] blendedFaceTableA = { { 0, 2, 4, 6 },
			{ 6, 0, 2, 3, 5, 3 },
			{ 6, 0, 2, 4 },
			{ 2, 5, 6, 1 },
			{ 0, 2, 6 },
			{ 6, 0, 2 },
			{ 5, 6, 0, 1, 2, 4 },
			{ 7, 7, 1, 2, 4, 6 },
			{ 2, 4, 4, 7 },
			{ 6, 6, 4, 0, 1, 1, 3, 3 },
			{ 0, 2, 2, 6, 6, 4 },
			{ 0, 2, 2, 3, 7, 0, 4, 3 },
			{ 0, 2, 4, 6 } };
	/**
	 * Split row for the current shape; it stays null until the first non-plain tile, and the plain
	 * path never reads it because every edge flag is false there and the flag is tested first.
	 */
	int[] edgeSlots;

	public void markDecoded() {
		decoded = true;
	}

	/**
	 * Drops the colour-window arrays so renderFloors allocates fresh ones on its next call, and
	 * clears decoded.
	 */
	public void finish() {
		hueSums = null;
		saturationSums = null;
		lightnessSums = null;
		chromaSums = null;
		countSums = null;
		decoded = false;
	}

	/**
	 * Decodes a 64x64 block whose first tile is at (baseX, baseY). Collision is reset on planes
	 * 0..3 for tiles inside the map, then planeCount x 64 x 64 tiles are read in plane, x, y
	 * order, which must match the stream because each decode_tile call consumes its tile's bytes
	 * whether or not the tile is in bounds. offsetX/offsetY shift the coordinates handed on for
	 * terrain noise.
	 */
	public final void decodeMapSection(Packet bytebuf, int baseX, int baseY, int offsetX, int offsetY, CollisionMap[] collisionMaps, byte unused) {
		if (!underwater) {
			for (int plane = 0; plane < 4; plane++) {
				CollisionMap collisionMap = collisionMaps[plane];
				for (int localX = 0; localX < 64; localX++) {
					for (int localY = 0; localY < 64; localY++) {
						int worldX = localX + baseX;
						int worldY = baseY + localY;
						if (worldX >= 0 && worldX < sizeX && worldY >= 0 && worldY < sizeY) {
							collisionMap.resetTile(worldX, worldY);
						}

					}

				}

			}

		}
		int targetX = baseX + offsetX;
		int targetY = offsetY + baseY;
		for (int level = 0; level < planeCount; level++) {
			for (int localX = 0; localX < 64; localX++) {
				for (int localY = 0; localY < 64; localY++) {
					decode_tile(bytebuf, level, baseX + localX, localY + baseY, 0, 0, targetX + localX, localY + targetY, 0, false, 1266604142);
				}

			}

		}

	}

	/**
	 * Places one 8x8 chunk of a 64x64 source block at (baseX, baseY) on plane level, turned by
	 * 0..3 quarter turns. The whole source block is still read tile by tile to keep the stream
	 * aligned; only plane sourceLevel, columns sourceLocalX..sourceLocalX+8 and the matching rows
	 * are kept, the ninth column and row supplying only the heights of the chunk's far edge.
	 */
	public final void decodeRotatedSection(Packet bytebuf, int level, int baseX, int baseY, int sourceLevel, int sourceX, int sourceY, int rotation, CollisionMap[] collisionMaps, int unused) {
		// Chunk origin inside the source block; e.g. sourceX = 13 selects chunk 5, local column
		// 40, and targetX = (13 & ~7) << 3 = 64.
		int sourceLocalX = 8 * (sourceX & 7);
		int sourceLocalY = 8 * (sourceY & 7);
		// Collision is reset only for destination tiles at least one tile inside the map edges.
		if (!underwater) {
			CollisionMap collisionMap = collisionMaps[level];
			for (int localX = 0; localX < 8; localX++) {
				for (int localY = 0; localY < 8; localY++) {
					int worldX = baseX + LinkedBoundingShape.rotateCoordinate(localX & 7, localY & 7, rotation, (byte) -96);
					int worldY = baseY + NoiseTextureOperation.rotateIndex(localX & 7, localY & 7, rotation, -684994882);
					if (worldX > 0 && worldX < sizeX - 1 && worldY > 0 && worldY < sizeY - 1) {
						collisionMap.resetTile(worldX, worldY);
					}
				}

			}

		}
		int targetX = (sourceX & ~7) << 3;
		int targetY = (sourceY & ~7) << 3;
		int padX = 0;
		int padY = 0;
		// A rotated tile's height belongs at a different corner, so it is stored padX/padY tiles
		// over, e.g. at (x+1, y+1) for rotation 2; decode_tile derives the same offsets from
		// rotation, and the edge-height copy below needs them too.
		if (rotation == 1) {
			padY = 1;
		} else if (2 == rotation) {
			padX = 1;
			padY = 1;
		} else if (3 == rotation) {
			padX = 1;
		}
		for (int plane = 0; plane < planeCount; plane++) {
			for (int localX = 0; localX < 64; localX++) {
				for (int localY = 0; localY < 64; localY++) {
					if (plane == sourceLevel && localX >= sourceLocalX && localX <= 8 + sourceLocalX && localY >= sourceLocalY && localY <= sourceLocalY + 8) {
						int rotatedX;
						int rotatedY;
						// Tiles strictly inside the chunk are positioned through the rotation
						// helpers and decoded fully.
						if (8 + sourceLocalX != localX && sourceLocalY + 8 != localY) {
							rotatedX = baseX + LinkedBoundingShape.rotateCoordinate(localX & 7, localY & 7, rotation, (byte) -73);
							rotatedY = baseY + NoiseTextureOperation.rotateIndex(localX & 7, localY & 7, rotation, -63781530);
							decode_tile(bytebuf, level, rotatedX, rotatedY, padX, padY, targetX + localX, localY + targetY, rotation, false, 1266604142);
						} else {
							// The column or row at +8 belongs to the next chunk: it is decoded
							// with skipShapes so only its height is kept, at the rotated corner
							// computed by hand; e.g. rotation 1 maps offset (8, 0) to (baseX,
							// baseY).
							if (rotation == 0) {
								rotatedX = localX - sourceLocalX + baseX;
								rotatedY = baseY + localY - sourceLocalY;
							} else if (rotation == 1) {
								rotatedX = localY - sourceLocalY + baseX;
								rotatedY = baseY + 8 - (localX - sourceLocalX);
							} else if (rotation == 2) {
								rotatedX = baseX + 8 - (localX - sourceLocalX);
								rotatedY = 8 + baseY - (localY - sourceLocalY);
							} else {
								rotatedX = baseX + 8 - (localY - sourceLocalY);
								rotatedY = baseY + localX - sourceLocalX;
							}
							decode_tile(bytebuf, level, rotatedX, rotatedY, 0, 0, targetX + localX, localY + targetY, 0, true, 1266604142);
						}

						// Copy the corner height onto the shared edge of the neighbouring chunk.
						if (63 == localX || 63 == localY) {
							// Source column or row 63 has no successor in the stream, so the
							// height just stored is copied outward: to one corner for an edge
							// tile, and to (64,64), (64,63) and (63,64) for tile (63,63). Each
							// corner is rotated like the tile and written only when it falls
							// within 0..sizeX-1 and 0..sizeY-1.
							int count = 1;
							if (63 == localX && localY == 63) {
								count = 3;
							}

							for (int step = 0; step < count; step++) {
								int cornerX = localX;
								int cornerY = localY;
								if (step == 0) {
									cornerX = 63 == localX ? 64 : localX;
									cornerY = localY == 63 ? 64 : localY;
								} else if (step == 1) {
									cornerX = 64;
								} else if (step == 2) {
									cornerY = 64;
								}
								int edgeX;
								int edgeY;
								if (rotation == 0) {
									edgeX = baseX + cornerX - sourceLocalX;
									edgeY = baseY + cornerY - sourceLocalY;
								} else if (rotation == 1) {
									edgeX = cornerY - sourceLocalY + baseX;
									edgeY = 8 + baseY - (cornerX - sourceLocalX);
								} else if (2 == rotation) {
									edgeX = 8 + baseX - (cornerX - sourceLocalX);
									edgeY = baseY + 8 - (cornerY - sourceLocalY);
								} else {
									edgeX = 8 + baseX - (cornerY - sourceLocalY);
									edgeY = cornerX - sourceLocalX + baseY;
								}
								if (edgeX >= 0 && edgeX < sizeX && edgeY >= 0 && edgeY < sizeY) {
									tileHeights[level][edgeX][edgeY] = tileHeights[level][rotatedX + padX][padY + rotatedY];
								}
							}

						}

					} else {
						// Tiles outside the chunk are decoded at (-1, -1), which fails the bounds
						// test in decode_tile, so their bytes are consumed and discarded.
						decode_tile(bytebuf, 0, -1, -1, 0, 0, 0, 0, 0, false, 1266604142);
					}
				}

			}

		}

	}

	/**
	 * Reads one tile record: a flag byte, then optional fields in fixed order for bits 1, 2, 4 and
	 * 8. Every path, including skipShapes and out-of-range tiles, consumes exactly the same bytes,
	 * which keeps the caller's tile walk aligned with the stream. A nonzero tile_rotation
	 * overrides the padding arguments and so shifts where the height is stored.
	 */
	final void decode_tile(Packet buffer, int tile_level, int tile_x, int tile_y, int padding_x, int padding_y, int worldX, int worldY, int tile_rotation, boolean skipShapes, int unused) {
		if (1 == tile_rotation) {
			padding_y = 1;
		} else if (tile_rotation == 2) {
			padding_x = 1;
			padding_y = 1;
		} else if (3 == tile_rotation) {
			padding_x = 1;
		}
		// Flag bits: 1 overlay, 2 ground mask, 4 underlay, 8 explicit height.
		if (tile_x >= 0 && tile_x < sizeX && tile_y >= 0 && tile_y < sizeY) {
			// Clearing first leaves no stale mask on a tile whose record lacks bit 2.
			if (!underwater && !skipShapes) {
				groundBytes.masks[tile_level][tile_x][tile_y] = 0;
			}
			int flag = buffer.readUnsignedByte();
			if ((flag & 1) != 0) {
				if (skipShapes) {
					buffer.readUnsignedByte();
					buffer.readSmart();
				} else {
					// The shape byte packs the shape in its upper six bits and the rotation in its
					// low two, and the rotation is turned with the chunk; e.g. byte 27 is shape 6,
					// rotation 3, and with tile_rotation 1 becomes (27 + 1) & 3 = 0.
					int shapeData = buffer.readUnsignedByte();
					overlays[tile_level][tile_x][tile_y] = (short) buffer.readSmart();
					overlayShapes[tile_level][tile_x][tile_y] = (byte) (shapeData >> 2);
					overlaysRotations[tile_level][tile_x][tile_y] = (byte) (shapeData + tile_rotation & 3);
				}
			}
			if ((flag & 2) != 0) {
				if (!underwater && !skipShapes) {
					groundBytes.masks[tile_level][tile_x][tile_y] = buffer.readByte();
				} else {
					// Skip the mask byte without storing it.
					buffer.offset++;
				}
			}
			if ((flag & 4) != 0) {
				if (skipShapes) {
					buffer.readSmart();
				} else {
					underlays[tile_level][tile_x][tile_y] = (short) buffer.readSmart();
				}
			}
			if ((flag & 8) != 0) {
				// A height byte of 1 counts as 0; heights are scaled by 32 and stored negative: on
				// plane 0 a byte of 10 gives -320, and an upper plane stores the plane below minus
				// that amount.
				int height = buffer.readUnsignedByte();
				if (!underwater) {
					if (height == 1) {
						height = 0;
					}
					if (tile_level == 0) {
						tileHeights[0][tile_x + padding_x][padding_y + tile_y] = 8 * -height << 2;
					} else {
						tileHeights[tile_level][tile_x + padding_x][tile_y + padding_y] = tileHeights[tile_level - 1][padding_x + tile_x][tile_y + padding_y] - (height * 8 << 2);
					}
				} else {
					// Underwater the value is positive and always goes to plane 0, whatever
					// tile_level is.
					tileHeights[0][padding_x + tile_x][tile_y + padding_y] = height * 8 << 2;
				}
			} else if (underwater) {
				// Without a height byte: underwater tiles get 0, plane 0 takes a noise value from
				// the world coordinates scaled by -32, and upper planes sit 960 below the plane
				// beneath.
				tileHeights[0][tile_x + padding_x][tile_y + padding_y] = 0;
			} else if (tile_level == 0) {
				tileHeights[0][tile_x + padding_x][tile_y + padding_y] = -Alignment.computeNoiseLevel(932731 + worldX, 556238 + worldY) * 8 << 2;
			} else {
				tileHeights[tile_level][padding_x + tile_x][padding_y + tile_y] = tileHeights[tile_level - 1][padding_x + tile_x][padding_y + tile_y] - 960;
			}
		} else {
			// Out-of-range tile: read the same fields as above and store nothing.
			int flag = buffer.readUnsignedByte();
			if ((flag & 1) != 0) {
				buffer.readUnsignedByte();
				buffer.readSmart();
			}
			if ((flag & 2) != 0) {
				buffer.offset++;
			}
			if ((flag & 4) != 0) {
				buffer.readSmart();
			}
			if ((flag & 8) != 0) {
				buffer.readUnsignedByte();
			}
		}
	}

	/**
	 * Adds offsets cell by cell over all (sizeX + 1) x (sizeY + 1) corners of one plane, so
	 * offsets must be at least that large.
	 */
	public final void addHeightOffsets(int level, int[][] offsets, byte unused) {
		int[][] levelHeights = tileHeights[level];
		for (int x = 0; x < sizeX + 1; x++) {
			for (int y = 0; y < sizeY + 1; y++) {
				levelHeights[x][y] += offsets[x][y];
			}

		}

	}

	/**
	 * Allocates scratch buffers for blending (13 perimeter slots, six corner indices) and the
	 * per-plane tile arrays; heights and shadow flags get one extra row and column for the far
	 * corners.
	 */
	MapDecoder(GameRegion gameRegion, int planeCount, int sizeX, int sizeY, boolean underwater, FloTypeList floTypes, FluTypeList fluTypes, GroundBytes groundBytes) {
		corners = new int[6];
		edgeColours = new int[13];
		edgeHsl = new int[13];
		edgeOverlayIds = new int[13];
		edgeSizes = new int[13];
		edgeSecondaryColours = new int[13];
		edgeWeights = new int[13];
		vertexCursor = 0;
		faceCursor = 0;
		edgeSlots = null;
		this.region = gameRegion;
		this.planeCount = planeCount;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.underwater = underwater;
		this.floTypes = floTypes;
		this.fluTypes = fluTypes;
		this.groundBytes = groundBytes;
		underlays = new short[this.planeCount][this.sizeX][this.sizeY];
		overlays = new short[this.planeCount][this.sizeX][this.sizeY];
		overlayShapes = new byte[this.planeCount][this.sizeX][this.sizeY];
		overlaysRotations = new byte[this.planeCount][this.sizeX][this.sizeY];
		tileHeights = new int[this.planeCount][this.sizeX + 1][this.sizeY + 1];
		shadowFlags = new byte[this.planeCount][1 + this.sizeX][this.sizeY + 1];
	}

	/**
	 * Draws every plane's floor: builds a per-tile averaged underlay colour, emits triangles
	 * through the flat or blended path, then frees that plane's id, shape and rotation arrays, so
	 * later decode_tile or render calls that touch a freed plane would dereference null. Only
	 * plane 0 receives primaryFloor and secondaryFloor.
	 */
	public final void renderFloors(Toolkit toolkit, FloorToolkit primaryFloor, FloorToolkit secondaryFloor, short unused) {
		// Receives, per tile, the packed average underlay colour; 0 where no underlay is in range.
		int[][] edgeWeightsGrid = new int[sizeX][sizeY];
		// The window sums are reused across calls while sizeY stays the same.
		if (hueSums == null || hueSums.length != sizeY) {
			hueSums = new int[sizeY];
			saturationSums = new int[sizeY];
			lightnessSums = new int[sizeY];
			chromaSums = new int[sizeY];
			countSums = new int[sizeY];
		}
		for (int level = 0; level < planeCount; level++) {
			for (int y = 0; y < sizeY; y++) {
				hueSums[y] = 0;
				saturationSums[y] = 0;
				lightnessSums[y] = 0;
				chromaSums[y] = 0;
				countSums[y] = 0;
			}
			// Sliding window of underlay colour sums around each tile.
			for (int x = -5; x < sizeX; x++) {
				for (int y = 0; y < sizeY; y++) {
					// At step x the window gains column x + 5 and loses column x - 5, so
					// afterwards each row sum covers columns x-4..x+5 clipped to the map; e.g.
					// step 0 covers 0..5 and step 7 covers 3..12.
					int addX = x + 5;
					if (addX < sizeX) {
						int underlayId = underlays[level][addX][y] & 0xffff;
						if (underlayId > 0) {
							FluType underlayType = fluTypes.getFluType(underlayId - 1, (byte) 1);
							hueSums[y] += underlayType.hue;
							saturationSums[y] += underlayType.saturation;
							lightnessSums[y] += underlayType.lightness;
							chromaSums[y] += underlayType.chroma;
							countSums[y]++;
						}
					}
					int subX = x - 5;
					if (subX >= 0) {
						int underlayId = underlays[level][subX][y] & 0xffff;
						if (underlayId > 0) {
							FluType underlayType = fluTypes.getFluType(underlayId - 1, (byte) 1);
							hueSums[y] -= underlayType.hue;
							saturationSums[y] -= underlayType.saturation;
							lightnessSums[y] -= underlayType.lightness;
							chromaSums[y] -= underlayType.chroma;
							countSums[y]--;
						}
					}
				}
				// The same ten-wide slide runs over the rows, so tile (x, y) averages the
				// underlays in columns x-4..x+5 and rows y-4..y+5.
				if (x >= 0) {
					int hueTotal = 0;
					int saturationTotal = 0;
					int lightnessTotal = 0;
					int chromaTotal = 0;
					int countTotal = 0;
					for (int y = -5; y < sizeY; y++) {
						int addY = 5 + y;
						if (addY < sizeY) {
							hueTotal += hueSums[addY];
							saturationTotal += saturationSums[addY];
							lightnessTotal += lightnessSums[addY];
							chromaTotal += chromaSums[addY];
							countTotal += countSums[addY];
						}
						int subY = y - 5;
						if (subY >= 0) {
							hueTotal -= hueSums[subY];
							saturationTotal -= saturationSums[subY];
							lightnessTotal -= lightnessSums[subY];
							chromaTotal -= chromaSums[subY];
							countTotal -= countSums[subY];
						}
						// The hue total is scaled by 256 and divided by the chroma total, while
						// saturation and lightness are divided by the count of tiles with an
						// underlay; a window with no underlay leaves the tile at 0.
						if (y >= 0 && chromaTotal > 0 && countTotal > 0) {
							edgeWeightsGrid[x][y] = ColourUtil.packRgbIndex(256 * hueTotal / chromaTotal, saturationTotal / countTotal, lightnessTotal / countTotal, -724155469);
						}
					}
				}
			}
			// Plane 0 alone gets the primary and secondary floors, used for height offsets between
			// floors.
			if (useBlendedFloor) {
				renderBlendedFloor(toolkit, region.floors[level], level, edgeWeightsGrid, level == 0 ? primaryFloor : null, level == 0 ? secondaryFloor : null, (byte) 6);
			} else {
				renderFlatFloor(toolkit, region.floors[level], level, edgeWeightsGrid, level == 0 ? primaryFloor : null, level == 0 ? secondaryFloor : null, (byte) 13);
			}
			underlays[level] = null;
			overlays[level] = null;
			overlayShapes[level] = null;
			overlaysRotations[level] = null;
		}
		// Height differences and lightmaps run only once every plane has its triangles.
		if (!underwater) {
			if (shadowLevel != 0) {
				region.computeAllHeightDiffs();
			}
			if (hasOcclusion) {
				region.computeLightmaps(-1771503517);
			}
		}
		for (int level = 0; level < planeCount; level++) {
			region.floors[level].SA();
		}
	}

	/**
	 * Emits the plain triangulation of every tile on one plane: overlay triangles first, then
	 * underlay ones, each with its own texture, size and colour, rotated into place and passed to
	 * floor.buildTerrainMesh. Underlay triangles take the tile's averaged colour from
	 * edgeWeightsGrid. It also records tile attributes on plane 0 and marks level upper-plane
	 * tiles in shadowFlags.
	 */
	void renderFlatFloor(Toolkit toolkit, FloorToolkit floor, int level, int[][] edgeWeightsGrid, FloorToolkit primaryFloor, FloorToolkit secondaryFloor, byte unused) {
		for (int x = 0; x < sizeX; x++) {
			for (int y = 0; y < sizeY; y++) {
				byte shape = overlayShapes[level][x][y];
				byte rotation = overlaysRotations[level][x][y];
				int overlayId = overlays[level][x][y] & 0xffff;
				int underlayId = underlays[level][x][y] & 0xffff;
				FloType overlayType = overlayId != 0 ? floTypes.list(overlayId - 1) : null;
				FluType underlayType = underlayId != 0 ? fluTypes.getFluType(underlayId - 1, (byte) 1) : null;
				// Shape 0 with no overlay is a full underlay tile, drawn with shape 12's
				// triangles.
				if (shape == 0 && overlayType == null) {
					shape = 12;
				}
				FloType overlayTypeCopy = overlayType;
				// An overlay with neither colour nor texture draws nothing; the type is kept in
				// overlayTypeCopy for the shadow test below.
				if (overlayType != null && -1 == overlayType.colour && overlayType.textureId == -1) {
					overlayTypeCopy = overlayType;
					overlayType = null;
				}
				if (overlayType != null || underlayType != null) {
					underlayFaceCount = underlayFaceCounts[shape];
					overlayFaceCount = overlayFaceCounts[shape];
					int faceTotal = (underlayType != null ? underlayFaceCount : 0) + (overlayType != null ? overlayFaceCount : 0);
					int slot = 0;
					// currentRotation serves here as the running row into the triangle tables,
					// shared by the overlay and underlay loops.
					currentRotation = 0;
					baseTextureId = overlayType != null ? overlayType.overlayId : -1;
					int underlayTexture = underlayType != null ? underlayType.textureId : -1;
					int[] faceVertexA = new int[faceTotal];
					int[] faceVertexB = new int[faceTotal];
					int[] faceVertexC = new int[faceTotal];
					int[] faceTextureOutA = new int[faceTotal];
					int[] faceTextureOutB = new int[faceTotal];
					int[] faceTextureOutC = new int[faceTotal];
					// Allocated only for a textured overlay; it then holds textureId on overlay
					// triangles and the averaged colour on underlay triangles.
					int[] faceSizes = overlayType != null && overlayType.textureId != -1 ? new int[faceTotal] : null;
					if (overlayType != null) {
						for (int i = 0; i < overlayFaceCount; i++) {
							faceVertexA[slot] = triangleA[shape][currentRotation];
							faceVertexB[slot] = triangleB[shape][currentRotation];
							faceVertexC[slot] = triangleC[shape][currentRotation];
							faceTextureOutC[slot] = baseTextureId;
							faceTextureOutA[slot] = overlayType.size;
							faceTextureOutB[slot] = overlayType.colour;
							if (faceSizes != null) {
								faceSizes[slot] = overlayType.textureId;
							}
							slot++;
							currentRotation++;
						}
						if (!underwater && level == 0) {
							region.setTileAttributes(x, y, overlayType.hsl, overlayType.scale * 8, overlayType.opacity, overlayType.saturation, overlayType.priority, overlayType.blendSize, 986674892);
						}
					} else {
						// No overlay: skip its rows so the underlay loop starts at the first
						// underlay triangle, e.g. one row for shape 1.
						currentRotation += overlayFaceCount;
					}
					if (underlayType != null) {
						for (int i = 0; i < underlayFaceCount; i++) {
							faceVertexA[slot] = triangleA[shape][currentRotation];
							faceVertexB[slot] = triangleB[shape][currentRotation];
							faceVertexC[slot] = triangleC[shape][currentRotation];
							faceTextureOutC[slot] = underlayTexture;
							faceTextureOutA[slot] = underlayType.scale;
							faceTextureOutB[slot] = edgeWeightsGrid[x][y];
							if (faceSizes != null) {
								faceSizes[slot] = faceTextureOutB[slot];
							}
							slot++;
							currentRotation++;
						}

					}

					int vertexCount = vertexXs.length;
					int[] vertexOutX = new int[vertexCount];
					int[] vertexOutY = new int[vertexCount];
					int[] vertexHeightA = secondaryFloor != null ? new int[vertexCount] : null;
					int[] vertexHeightB = secondaryFloor == null && primaryFloor == null ? null : new int[vertexCount];
					for (int v = 0; v < vertexCount; v++) {
						int baseX = vertexXs[v];
						int baseY = vertexYs[v];
						// Vertex positions turn a quarter step per rotation around the tile
						// centre; e.g. vertex 1 at (256, 0) goes to (0, 256) for rotation 1, (256,
						// 512) for 2 and (512, 256) for 3.
						if (rotation == 0) {
							vertexOutX[v] = baseX;
							vertexOutY[v] = baseY;
						} else if (1 == rotation) {
							int tmpX = baseX;
							vertexOutX[v] = baseY;
							vertexOutY[v] = 512 - tmpX;
						} else if (rotation == 2) {
							vertexOutX[v] = 512 - baseX;
							vertexOutY[v] = 512 - baseY;
						} else if (rotation == 3) {
							int tmpX = baseX;
							vertexOutX[v] = 512 - baseY;
							vertexOutY[v] = tmpX;
						}
						// With a secondary floor, overlay-side vertices store secondary minus this
						// floor's height at the vertex's world position (tile index << 9 plus the
						// local offset); the other vertices store the reverse difference in
						// vertexHeightB.
						if (vertexHeightA != null && blendMasks[shape][v]) {
							int sampleX = vertexOutX[v] + (x << 9);
							int sampleY = (y << 9) + vertexOutY[v];
							vertexHeightA[v] = secondaryFloor.getInterpolatedHeight(sampleX, sampleY, -2014148772) - floor.getInterpolatedHeight(sampleX, sampleY, -2108690012);
						}
						// Without a secondary floor, vertexHeightB holds primary minus this floor
						// only at vertices marked false in edgeBlendable; other entries stay 0.
						if (vertexHeightB != null) {
							if (secondaryFloor != null && !blendMasks[shape][v]) {
								int sampleX = (x << 9) + vertexOutX[v];
								int sampleY = vertexOutY[v] + (y << 9);
								vertexHeightB[v] = floor.getInterpolatedHeight(sampleX, sampleY, -1929239582) - secondaryFloor.getInterpolatedHeight(sampleX, sampleY, -2022777903);
							} else if (primaryFloor != null && !edgeBlendable[shape][v]) {
								int sampleX = (x << 9) + vertexOutX[v];
								int sampleY = (y << 9) + vertexOutY[v];
								vertexHeightB[v] = primaryFloor.getInterpolatedHeight(sampleX, sampleY, -2038876511) - floor.getInterpolatedHeight(sampleX, sampleY, -1851385355);
							}
						}
					}
					// Corner heights from the floor, used only by the level test below.
					int cornerSW = floor.getHeightFixed(x, y);
					int cornerSE = floor.getHeightFixed(x + 1, y);
					int cornerNE = floor.getHeightFixed(1 + x, y + 1);
					int cornerNW = floor.getHeightFixed(x, y + 1);
					boolean bridge = groundBytes.isBridge(x, y, (byte) 41);
					// Only tiles above plane 0 (above plane 1 for bridge tiles) are tested. The
					// tile is flagged only when its underlay allows shadow, a shaped tile has an
					// underlay, any overlay casts shadow, and all four corners are equal.
					if (bridge && level > 1 || !bridge && level > 0) {
						boolean flat = true;
						if (underlayType != null && !underlayType.enableShadow) {
							flat = false;
						} else if (underlayId == 0 && shape != 0) {
							flat = false;
						} else if (overlayId > 0 && overlayTypeCopy != null && !overlayTypeCopy.castsShadow) {
							flat = false;
						}
						if (flat && cornerSW == cornerSE && cornerSW == cornerNE && cornerSW == cornerNW) {
							shadowFlags[level][x][y] |= 4;
						}
					}
					// Underwater, the mesh state is filled from the region's per-tile values;
					// otherwise it stays at its defaults.
					ComponentState state = new ComponentState();
					if (underwater) {
						state.plane = region.getTileColor(x, y);
						state.x = region.getTileOverlay(x, y, 211262469);
						state.y = region.getTileFlagA(x, y, (byte) 32);
						state.width = region.getTileFlagB(x, y);
						state.height = region.getTileFlagC(x, y, (byte) -54);
						state.alpha = region.getTileShape(x, y, 1864237703);
					}
					// Argument order matters: colours come before the texture-or-colour array,
					// then texture ids, then sizes.
					floor.buildTerrainMesh(x, y, vertexOutX, vertexHeightA, vertexOutY, vertexHeightB, faceVertexA, faceVertexB, faceVertexC, faceTextureOutB, faceSizes, faceTextureOutC, faceTextureOutA, state, false);
					region.ensureGroundColumn(level, x, y, 1954677590);
				}
			}
		}

	}

	/**
	 * Emits every tile of one plane with colours blended across borders. Per tile the steps share
	 * fields and run in a fixed order: pickDiagonal may re-rotate full tiles, computeEdgeBlends
	 * fills the perimeter slots and edge flags, selectShapeTables picks triangle tables,
	 * collectEdgeVertices writes overlay vertices and collectCornerVertices underlay vertices into
	 * the same arrays, then markFlatTile and floor.computeLighting finish the tile.
	 */
	void renderBlendedFloor(Toolkit toolkit, FloorToolkit floor, int level, int[][] edgeWeightsGrid, FloorToolkit primaryFloor, FloorToolkit secondaryFloor, byte unused) {
		byte[][] shapes = overlayShapes[level];
		byte[][] rotations = overlaysRotations[level];
		short[][] underlayGrid = underlays[level];
		short[][] overlayGrid = overlays[level];
		boolean[] edgeFlags = new boolean[4];
		for (int x = 0; x < sizeX; x++) {
			// Neighbour indices clamp at the map edge, so the last column and row use themselves
			// as the far neighbour.
			int nextX = x < sizeX - 1 ? 1 + x : x;
			for (int y = 0; y < sizeY; y++) {
				int nextY = y < sizeY - 1 ? 1 + y : y;
				currentShape = shapes[x][y];
				currentRotation = rotations[x][y];
				int overlayId = overlayGrid[x][y] & 0xffff;
				int underlayId = underlayGrid[x][y] & 0xffff;
				if (overlayId != 0 || underlayId != 0) {
					FloType overlayType = overlayId != 0 ? floTypes.list(overlayId - 1) : null;
					FluType underlayType = underlayId != 0 ? fluTypes.getFluType(underlayId - 1, (byte) 1) : null;
					if (currentShape == 0 && overlayType == null) {
						currentShape = 12;
					}
					hasOccluder = false;
					blendedOverlay = false;
					// All three aliases refer to edgeFlags; the four assignments clear it for this
					// tile.
					boolean[] flags0 = edgeFlags;
					boolean[] flags1 = edgeFlags;
					boolean[] flags2 = edgeFlags;
					edgeFlags[3] = false;
					flags2[2] = false;
					flags1[1] = false;
					flags0[0] = false;
					FloType overlayTypeCopy = overlayType;
					// Overlays with neither colour nor texture are dropped; a blended overlay only
					// blends over an underlay on a partial shape.
					if (overlayType != null) {
						if (-1 == overlayType.colour && overlayType.textureId == -1) {
							overlayTypeCopy = overlayType;
							overlayType = null;
						} else if (underlayType != null && currentShape != 0) {
							blendedOverlay = overlayType.blended;
						}
					}
					// Must run before computeEdgeBlends, which maps edges through currentRotation.
					currentRotation = pickDiagonal(underlayId, x, y, nextX, nextY, floor, underlayGrid, (byte) 51);
					// Mark every perimeter slot unclaimed: priority -1, weight 1.
					for (int i = 0; i < 13; i++) {
						edgeSecondaryColours[i] = -1;
						edgeWeights[i] = 1;
					}
					computeEdgeBlends(toolkit, overlayType, underlayType, x, y, shapes, rotations, overlayGrid, edgeFlags, -362618880);
					// With no edge flagged and no blended overlay the plain triangulation
					// suffices.
					plainShape = !blendedOverlay && !edgeFlags[0] && !edgeFlags[2] && !edgeFlags[1] && !edgeFlags[3];
					selectShapeTables(overlayType, underlayType, -837890189);
					int faceCount = underlayFaceCount + overlayFaceCount;
					// Nothing to draw, e.g. only an overlay with neither colour nor texture, but
					// the ground column is still set up.
					if (faceCount <= 0) {
						region.ensureGroundColumn(level, x, y, 2058306053);
					} else {
						// Each flagged edge cuts one triangle in two, adding one face; vertexTotal
						// then allows three entries per face.
						if (edgeFlags[0]) {
							faceCount += 1;
						}
						if (edgeFlags[2]) {
							faceCount += 1;
						}
						if (edgeFlags[1]) {
							faceCount += 1;
						}
						if (edgeFlags[3]) {
							faceCount += 1;
						}
						vertexCursor = 0;
						faceCursor = 0;
						int vertexTotal = 3 * faceCount;
						int[] faceOutA = needsTextures ? new int[vertexTotal] : null;
						int[] faceOutB = new int[vertexTotal];
						int[] faceOutC = new int[vertexTotal];
						int[] faceOutD = new int[vertexTotal];
						int[] textures = new int[vertexTotal];
						int[] faceOutE = new int[vertexTotal];
						int[] faceOutF = secondaryFloor != null ? new int[vertexTotal] : null;
						int[] faceOutG = secondaryFloor == null && primaryFloor == null ? null : new int[vertexTotal];
						// Texture -1 is the default for every vertex.
						for (int i = 0; i < vertexTotal; i++) {
							textures[i] = -1;
						}
						collectEdgeVertices(toolkit, level, x, y, overlayType, edgeFlags, faceOutA, faceOutB, faceOutC, faceOutD, textures, faceOutE, faceOutF, faceOutG, floor, secondaryFloor, primaryFloor, 984718447);
						// Underlay ids of the tiles at the other three corners (y+1, both, x+1),
						// used for corner colours and textures.
						int cornerA = underlayGrid[x][nextY] & 0xffff;
						int cornerB = underlayGrid[nextX][nextY] & 0xffff;
						int cornerC = underlayGrid[nextX][y] & 0xffff;
						collectCornerVertices(toolkit, level, x, y, nextX, nextY, underlayType, underlayId, cornerA, cornerB, cornerC, edgeFlags, faceOutA, faceOutB, faceOutC, faceOutD, textures, faceOutE, faceOutF, faceOutG, edgeWeightsGrid, floor, secondaryFloor, primaryFloor, -1589560014);
						markFlatTile(floor, underlayType, overlayTypeCopy, level, x, y, nextX, nextY, underlayId, overlayId, 1528570852);
						ComponentState state = new ComponentState();
						if (underwater) {
							state.plane = region.getTileColor(x, y);
							state.x = region.getTileOverlay(x, y, -76383669);
							state.y = region.getTileFlagA(x, y, (byte) 32);
							state.width = region.getTileFlagB(x, y);
							state.height = region.getTileFlagC(x, y, (byte) -51);
							state.alpha = region.getTileShape(x, y, 1755806643);
						}
						floor.computeLighting(x, y, faceOutB, faceOutF, faceOutC, faceOutG, faceOutD, faceOutA, textures, faceOutE, state, hasOccluder);
						region.ensureGroundColumn(level, x, y, 1704656585);
					}
				}
			}
		}
	}

	/**
	 * Collects neighbour colours into the perimeter slots, decides whether per-vertex HSL is
	 * needed, and flags each world edge 0..3 that the tile's own shape leaves uncovered and whose
	 * two end slots were claimed by different sources. World edge e corresponds to shape edge (e +
	 * currentRotation) & 3.
	 */
	void computeEdgeBlends(Toolkit toolkit, FloType overlayType, FluType underlayType, int x, int y, byte[][] shapes, byte[][] rotations, short[][] overlayGrid, boolean[] edgeFlags, int unused) {
		boolean[] blendMask = overlayType != null && overlayType.blended ? blendedEdgeMask[currentShape] : plainEdgeMask[currentShape];
		gatherNeighbourOverlays(toolkit, overlayType, underlayType, x, y, sizeX, sizeY, overlayGrid, shapes, rotations, edgeFlags, 272507675);
		// Only slots 0..7 that were claimed (priority at least 0) are checked.
		needsTextures = overlayType != null && overlayType.textureId != overlayType.colour;
		if (!needsTextures) {
			for (int i = 0; i < 8; i++) {
				if (edgeSecondaryColours[i] >= 0 && edgeColours[i] != edgeHsl[i]) {
					needsTextures = true;
					break;
				}
			}
		}
		// E.g. if only the diagonal tile at slot 4 claimed it (weight 128) and slot 2 is still 1,
		// 128 & 1 == 0 flags edge 1 (x = 512); if the x+1 tile claimed both end slots they share
		// bit 4 and no flag is added.
		if (!blendMask[1 + currentRotation & 3]) {
			boolean[] flags = edgeFlags;
			flags[1] |= (edgeWeights[2] & edgeWeights[4]) == 0;
		}
		if (!blendMask[3 + currentRotation & 3]) {
			boolean[] flags = edgeFlags;
			flags[3] |= (edgeWeights[6] & edgeWeights[0]) == 0;
		}
		if (!blendMask[currentRotation + 0 & 3]) {
			boolean[] flags = edgeFlags;
			flags[0] |= (edgeWeights[0] & edgeWeights[2]) == 0;
		}
		if (!blendMask[currentRotation + 2 & 3]) {
			boolean[] flags = edgeFlags;
			flags[2] |= (edgeWeights[4] & edgeWeights[6]) == 0;
		}
		// Two adjacent blended edges on a full tile become a corner shape.
		if (!blendedOverlay && (currentShape == 0 || currentShape == 12)) {
			// Exactly two adjacent flagged edges on a full tile are replaced by shape 13 (from 0)
			// or 14 (from 12) with a fixed rotation and both flags cleared; e.g. edges 0 and 3
			// give rotation 0, cutting off triangle (0, 1, 7). Every flag is then false and
			// blendedOverlay is false, so plainShape holds and shapes 13 and 14 only index the
			// 15-row plain tables.
			if (edgeFlags[0] && !edgeFlags[1] && !edgeFlags[2] && edgeFlags[3]) {
				boolean[] flags = edgeFlags;
				edgeFlags[3] = false;
				flags[0] = false;
				currentShape = currentShape == 0 ? 13 : 14;
				currentRotation = 0;
			} else if (edgeFlags[0] && edgeFlags[1] && !edgeFlags[2] && !edgeFlags[3]) {
				boolean[] flags = edgeFlags;
				edgeFlags[1] = false;
				flags[0] = false;
				currentShape = currentShape == 0 ? 13 : 14;
				currentRotation = 3;
			} else if (!edgeFlags[0] && edgeFlags[1] && edgeFlags[2] && !edgeFlags[3]) {
				boolean[] flags = edgeFlags;
				edgeFlags[2] = false;
				flags[1] = false;
				currentShape = currentShape == 0 ? 13 : 14;
				currentRotation = 2;
			} else if (!edgeFlags[0] && !edgeFlags[1] && edgeFlags[2] && edgeFlags[3]) {
				boolean[] flags = edgeFlags;
				edgeFlags[3] = false;
				flags[2] = false;
				currentShape = currentShape == 0 ? 13 : 14;
				currentRotation = 1;
			}
		}
	}

	/**
	 * Picks the triangle rows, face counts and split row for currentShape: plain tables when
	 * plainShape, blended tables when blendedOverlay, otherwise the non-blended split tables. A
	 * missing overlay or underlay gets a count of 0.
	 */
	void selectShapeTables(FloType overlayType, FluType underlayType, int unused) {
		if (plainShape) {
			faceA = triangleA[currentShape];
			faceB = triangleB[currentShape];
			faceC = triangleC[currentShape];
			overlayFaceCount = overlayType != null ? overlayFaceCounts[currentShape] : 0;
			underlayFaceCount = underlayType != null ? underlayFaceCounts[currentShape] : 0;
		} else if (blendedOverlay) {
			faceA = blendedFaceTableA[currentShape];
			faceB = blendedFaceTableB[currentShape];
			faceC = blendedFaceTableC[currentShape];
			overlayFaceCount = overlayType != null ? blendedOverlayFaceCounts[currentShape] : 0;
			underlayFaceCount = underlayType != null ? blendedUnderlayFaceCounts[currentShape] : 0;
			edgeSlots = edgeSlotTables[currentShape];
		} else {
			faceA = plainFaceTableA[currentShape];
			faceB = plainFaceTableB[currentShape];
			faceC = plainFaceTableD1[currentShape];
			overlayFaceCount = overlayType != null ? plainOverlayFaceCounts[currentShape] : 0;
			underlayFaceCount = underlayType != null ? plainUnderlayFaceCounts[currentShape] : 0;
			edgeSlots = plainFaceTableC[currentShape];
		}
	}

	/**
	 * Writes the tile's overlay triangles into the shared output arrays from faceCursor on,
	 * splitting a triangle at an edge midpoint when that edge is flagged, and moves vertexCursor
	 * past the overlay rows even when there is no overlay.
	 */
	void collectEdgeVertices(Toolkit toolkit, int level, int x, int y, FloType overlayType, boolean[] edgeFlags, int[] faceOutA, int[] faceOutB, int[] faceOutC, int[] faceOutD, int[] textures, int[] faceOutE, int[] faceOutF, int[] faceOutG, FloorToolkit floor, FloorToolkit secondaryFloor, FloorToolkit primaryFloor, int unused) {
		// These defaults (no texture, size 256) stay for collectCornerVertices when there is no
		// overlay.
		lastTextureIndex = -1;
		baseTextureId = -1;
		baseTextureScale = 256;
		if (overlayType != null) {
			lastTextureIndex = overlayType.colour;
			baseTextureId = overlayType.overlayId;
			baseTextureScale = overlayType.size;
			int resolved = OverlayColours.resolveTextureIndex(toolkit, overlayType, 1790577475);
			for (int i = 0; i < overlayFaceCount; i++) {
				boolean split = false;
				int count;
				// Shape edge k maps to world edge (k - currentRotation) & 3; if that edge is
				// flagged and this row is the one edgeSlots names for it, triangle (A, B, C)
				// becomes (A, m, C) and (m, B, C) with m the midpoint 1, 5, 3 or 7. E.g. shape 0
				// in the split tables turns row 0, (0, 2, 12), into (0, 1, 12) and (1, 2, 12).
				if (edgeFlags[0 - currentRotation & 3] && vertexCursor == edgeSlots[0]) {
					corners[0] = faceA[vertexCursor];
					corners[1] = 1;
					corners[2] = faceC[vertexCursor];
					corners[3] = 1;
					corners[4] = faceB[vertexCursor];
					corners[5] = faceC[vertexCursor];
					count = 6;
				} else if (edgeFlags[2 - currentRotation & 3] && edgeSlots[2] == vertexCursor) {
					corners[0] = faceA[vertexCursor];
					corners[1] = 5;
					corners[2] = faceC[vertexCursor];
					corners[3] = 5;
					corners[4] = faceB[vertexCursor];
					corners[5] = faceC[vertexCursor];
					count = 6;
				} else if (edgeFlags[1 - currentRotation & 3] && edgeSlots[1] == vertexCursor) {
					corners[0] = faceA[vertexCursor];
					corners[1] = 3;
					corners[2] = faceC[vertexCursor];
					corners[3] = 3;
					corners[4] = faceB[vertexCursor];
					corners[5] = faceC[vertexCursor];
					count = 6;
				} else if (edgeFlags[3 - currentRotation & 3] && edgeSlots[3] == vertexCursor) {
					corners[0] = faceA[vertexCursor];
					corners[1] = 7;
					corners[2] = faceC[vertexCursor];
					corners[3] = 7;
					corners[4] = faceB[vertexCursor];
					corners[5] = faceC[vertexCursor];
					count = 6;
				} else {
					corners[0] = faceA[vertexCursor];
					corners[1] = faceB[vertexCursor];
					corners[2] = faceC[vertexCursor];
					count = 3;
				}
				for (int c = 0; c < count; c++) {
					int vertex = corners[c];
					// World perimeter slot of this vertex: shape vertex v under rotation r sits at
					// (v - 2r) & 7, e.g. r = 1 puts vertex 1 at slot 7, (0, 256). Only vertices
					// 0..7 have a slot.
					int slot = vertex - currentRotation * 2 & 7;
					int baseX = vertexXs[vertex];
					int baseY = vertexYs[vertex];
					int outX;
					int outY;
					if (1 == currentRotation) {
						outX = baseY;
						outY = 512 - baseX;
					} else if (2 == currentRotation) {
						outX = 512 - baseX;
						outY = 512 - baseY;
					} else if (3 == currentRotation) {
						outX = 512 - baseY;
						outY = baseX;
					} else {
						outX = baseX;
						outY = baseY;
					}
					faceOutB[faceCursor] = outX;
					faceOutC[faceCursor] = outY;
					// Height offsets follow the same rule as renderFlatFloor: overlay-side
					// vertices take secondary minus floor, others floor minus secondary, or
					// primary minus floor where edgeBlendable is false.
					if (faceOutF != null && blendMasks[currentShape][vertex]) {
						int sampleX = (x << 9) + outX;
						int sampleY = (y << 9) + outY;
						faceOutF[faceCursor] = secondaryFloor.getInterpolatedHeight(sampleX, sampleY, -2006179142) - floor.getInterpolatedHeight(sampleX, sampleY, -2012265385);
					}
					if (faceOutG != null) {
						if (secondaryFloor != null && !blendMasks[currentShape][vertex]) {
							int sampleX = (x << 9) + outX;
							int sampleY = outY + (y << 9);
							faceOutG[faceCursor] = floor.getInterpolatedHeight(sampleX, sampleY, -2127638201) - secondaryFloor.getInterpolatedHeight(sampleX, sampleY, -2044907499);
						} else if (primaryFloor != null && !edgeBlendable[currentShape][vertex]) {
							int sampleX = outX + (x << 9);
							int sampleY = outY + (y << 9);
							faceOutG[faceCursor] = primaryFloor.getInterpolatedHeight(sampleX, sampleY, -2051744366) - floor.getInterpolatedHeight(sampleX, sampleY, -1939872063);
						}
					}
					// A slot claimed at a higher priority than this overlay supplies colour,
					// texture, size and HSL at that vertex; otherwise the overlay's own values are
					// used.
					if (vertex < 8 && edgeSecondaryColours[slot] > overlayType.secondaryColour) {
						if (faceOutA != null) {
							faceOutA[faceCursor] = edgeHsl[slot];
						}
						faceOutE[faceCursor] = edgeSizes[slot];
						textures[faceCursor] = edgeOverlayIds[slot];
						faceOutD[faceCursor] = edgeColours[slot];
					} else {
						if (faceOutA != null) {
							faceOutA[faceCursor] = resolved;
						}
						textures[faceCursor] = overlayType.overlayId;
						faceOutE[faceCursor] = overlayType.size;
						faceOutD[faceCursor] = lastTextureIndex;
					}
					faceCursor++;
				}
				vertexCursor++;
			}
			if (!underwater && level == 0) {
				region.setTileAttributes(x, y, overlayType.hsl, overlayType.scale * 8, overlayType.opacity, overlayType.saturation, overlayType.priority, overlayType.blendSize, 1013773222);
			}
			// A shaped overlay with a colour and hideOverlay set raises hasOccluder for
			// computeLighting.
			if (currentShape != 12 && overlayType.colour != -1 && overlayType.hideOverlay) {
				hasOccluder = true;
			}
		} else if (plainShape) {
			vertexCursor += overlayFaceCounts[currentShape];
		} else if (blendedOverlay) {
			vertexCursor += blendedOverlayFaceCounts[currentShape];
		} else {
			vertexCursor += plainOverlayFaceCounts[currentShape];
		}
	}

	/**
	 * Same level test as in renderFlatFloor, but reading corner heights at the clamped nextX/nextY
	 * and using currentShape; sets bit 4 in shadowFlags.
	 */
	void markFlatTile(FloorToolkit floor, FluType underlayType, FloType overlayType, int level, int x, int y, int nextX, int nextY, int underlayId, int overlayId, int unused) {
		int heightSW = floor.getHeightFixed(x, y);
		int heightSE = floor.getHeightFixed(nextX, y);
		int heightNE = floor.getHeightFixed(nextX, nextY);
		int heightNW = floor.getHeightFixed(x, nextY);
		boolean bridge = groundBytes.isBridge(x, y, (byte) 29);
		if (bridge && level > 1 || !bridge && level > 0) {
			boolean flat = true;
			if (underlayType != null && !underlayType.enableShadow) {
				flat = false;
			} else if (underlayId == 0 && currentShape != 0) {
				flat = false;
			} else if (overlayId > 0 && overlayType != null && !overlayType.castsShadow) {
				flat = false;
			}
			if (flat && heightSE == heightSW && heightNE == heightSW && heightNW == heightSW) {
				shadowFlags[level][x][y] |= 4;
			}
		}
	}

	/**
	 * Fills perimeter slots from the eight neighbours and then from the tile's own blended
	 * overlay. Diagonal tiles claim one corner slot each, without a priority check, if their
	 * blended overlay covers the corner touching this tile; edge tiles claim up to three slots
	 * along the shared edge by priority and, where this tile's shape leaves that edge uncovered,
	 * copy the neighbour's coverage of it into edgeFlags. Neighbours with colour -1 are ignored;
	 * non-blended ones only set edge flags.
	 */
	final void gatherNeighbourOverlays(Toolkit toolkit, FloType overlayType, FluType underlayType, int x, int y, int maxX, int maxY, short[][] overlayGrid, byte[][] shapes, byte[][] rotations, boolean[] edgeFlags, int unused) {
		boolean[] blendMask = overlayType != null && overlayType.blended ? blendedEdgeMask[currentShape] : plainEdgeMask[currentShape];
		if (y > 0) {
			if (x > 0) {
				int overlayId = overlayGrid[x - 1][y - 1] & 0xffff;
				if (overlayId > 0) {
					FloType neighbour = floTypes.list(overlayId - 1);
					if (neighbour.colour != -1 && neighbour.blended) {
						byte neighbourShape = shapes[x - 1][y - 1];
						// The neighbour's shape vertex at the corner touching this tile: for the
						// (x-1, y-1) tile that is its world slot 4, shape vertex (4 + 2 *
						// rotation) & 7.
						int neighbourEdge = rotations[x - 1][y - 1] * 2 + 4 & 7;
						int neighbourHsl = OverlayColours.resolveTextureIndex(toolkit, neighbour, 808231230);
						if (blendMasks[neighbourShape][neighbourEdge]) {
							edgeColours[0] = neighbour.colour;
							edgeHsl[0] = neighbourHsl;
							edgeOverlayIds[0] = neighbour.overlayId;
							edgeSizes[0] = neighbour.size;
							edgeSecondaryColours[0] = neighbour.secondaryColour;
							edgeWeights[0] = 256;
						}
					}
				}
			}
			if (x < maxX - 1) {
				int overlayId = overlayGrid[1 + x][y - 1] & 0xffff;
				if (overlayId > 0) {
					FloType neighbour = floTypes.list(overlayId - 1);
					if (-1 != neighbour.colour && neighbour.blended) {
						byte neighbourShape = shapes[1 + x][y - 1];
						int neighbourEdge = 6 + 2 * rotations[x + 1][y - 1] & 7;
						int neighbourHsl = OverlayColours.resolveTextureIndex(toolkit, neighbour, 854143581);
						if (blendMasks[neighbourShape][neighbourEdge]) {
							edgeColours[2] = neighbour.colour;
							edgeHsl[2] = neighbourHsl;
							edgeOverlayIds[2] = neighbour.overlayId;
							edgeSizes[2] = neighbour.size;
							edgeSecondaryColours[2] = neighbour.secondaryColour;
							edgeWeights[2] = 512;
						}
					}
				}
			}
		}
		if (y < maxY - 1) {
			if (x > 0) {
				int overlayId = overlayGrid[x - 1][y + 1] & 0xffff;
				if (overlayId > 0) {
					FloType neighbour = floTypes.list(overlayId - 1);
					if (-1 != neighbour.colour && neighbour.blended) {
						byte neighbourShape = shapes[x - 1][1 + y];
						int neighbourEdge = 2 * rotations[x - 1][y + 1] + 2 & 7;
						int neighbourHsl = OverlayColours.resolveTextureIndex(toolkit, neighbour, 1667111178);
						if (blendMasks[neighbourShape][neighbourEdge]) {
							edgeColours[6] = neighbour.colour;
							edgeHsl[6] = neighbourHsl;
							edgeOverlayIds[6] = neighbour.overlayId;
							edgeSizes[6] = neighbour.size;
							edgeSecondaryColours[6] = neighbour.secondaryColour;
							edgeWeights[6] = 64;
						}
					}
				}
			}
			if (x < maxX - 1) {
				int overlayId = overlayGrid[1 + x][1 + y] & 0xffff;
				if (overlayId > 0) {
					FloType neighbour = floTypes.list(overlayId - 1);
					if (-1 != neighbour.colour && neighbour.blended) {
						byte neighbourShape = shapes[1 + x][y + 1];
						int neighbourEdge = rotations[x + 1][y + 1] * 2 + 0 & 7;
						int neighbourHsl = OverlayColours.resolveTextureIndex(toolkit, neighbour, 1932192676);
						if (blendMasks[neighbourShape][neighbourEdge]) {
							edgeColours[4] = neighbour.colour;
							edgeHsl[4] = neighbourHsl;
							edgeOverlayIds[4] = neighbour.overlayId;
							edgeSizes[4] = neighbour.size;
							edgeSecondaryColours[4] = neighbour.secondaryColour;
							edgeWeights[4] = 128;
						}
					}
				}
			}
		}
		if (y > 0) {
			int overlayId = overlayGrid[x][y - 1] & 0xffff;
			if (overlayId > 0) {
				FloType neighbour = floTypes.list(overlayId - 1);
				if (-1 != neighbour.colour) {
					byte neighbourShape = shapes[x][y - 1];
					int neighbourRot = rotations[x][y - 1];
					if (neighbour.blended) {
						int slot = 2;
						int edgeIndex = 2 * neighbourRot + 4;
						int neighbourHsl = OverlayColours.resolveTextureIndex(toolkit, neighbour, 815394186);
						// Pairs the lower tile's top-edge vertices (its world slots 4, 5, 6,
						// shifted by 2 * its rotation into shape vertices) with this tile's slots
						// 2, 1, 0 at the same x positions.
						for (int step = 0; step < 3; step++) {
							edgeIndex &= 7;
							slot &= 7;
							// A higher priority replaces the slot and its weight; an equal one ORs
							// in this neighbour's bit, so both sources count as sharing the slot.
							if (blendMasks[neighbourShape][edgeIndex] && edgeSecondaryColours[slot] <= neighbour.secondaryColour) {
								edgeColours[slot] = neighbour.colour;
								edgeHsl[slot] = neighbourHsl;
								edgeOverlayIds[slot] = neighbour.overlayId;
								edgeSizes[slot] = neighbour.size;
								if (edgeSecondaryColours[slot] == neighbour.secondaryColour) {
									edgeWeights[slot] |= 0x20;
								} else {
									edgeWeights[slot] = 32;
								}
								edgeSecondaryColours[slot] = neighbour.secondaryColour;
							}
							edgeIndex++;
							slot--;
						}
						// Shape edge currentRotation & 3 is world edge 0 (y = 0); if this tile
						// does not cover it, the flag copies whether the neighbour covers its own
						// world edge 2, the shared border.
						if (!blendMask[0 + currentRotation & 3]) {
							edgeFlags[0] = blendedEdgeMask[neighbourShape][2 + neighbourRot & 3];
						}
					} else if (!blendMask[currentRotation + 0 & 3]) {
						edgeFlags[0] = plainEdgeMask[neighbourShape][2 + neighbourRot & 3];
					}
				}
			}
		}
		if (y < maxY - 1) {
			int overlayId = overlayGrid[x][1 + y] & 0xffff;
			if (overlayId > 0) {
				FloType neighbour = floTypes.list(overlayId - 1);
				if (-1 != neighbour.colour) {
					byte neighbourShape = shapes[x][1 + y];
					int neighbourRot = rotations[x][1 + y];
					if (neighbour.blended) {
						int slot = 4;
						int edgeIndex = 2 + neighbourRot * 2;
						int neighbourHsl = OverlayColours.resolveTextureIndex(toolkit, neighbour, 1814978072);
						for (int step = 0; step < 3; step++) {
							edgeIndex &= 7;
							slot &= 7;
							if (blendMasks[neighbourShape][edgeIndex] && edgeSecondaryColours[slot] <= neighbour.secondaryColour) {
								edgeColours[slot] = neighbour.colour;
								edgeHsl[slot] = neighbourHsl;
								edgeOverlayIds[slot] = neighbour.overlayId;
								edgeSizes[slot] = neighbour.size;
								if (edgeSecondaryColours[slot] == neighbour.secondaryColour) {
									edgeWeights[slot] |= 0x10;
								} else {
									edgeWeights[slot] = 16;
								}
								edgeSecondaryColours[slot] = neighbour.secondaryColour;
							}
							edgeIndex--;
							slot++;
						}
						if (!blendMask[2 + currentRotation & 3]) {
							edgeFlags[2] = blendedEdgeMask[neighbourShape][neighbourRot + 0 & 3];
						}
					} else if (!blendMask[2 + currentRotation & 3]) {
						edgeFlags[2] = plainEdgeMask[neighbourShape][0 + neighbourRot & 3];
					}
				}
			}
		}
		if (x > 0) {
			int overlayId = overlayGrid[x - 1][y] & 0xffff;
			if (overlayId > 0) {
				FloType neighbour = floTypes.list(overlayId - 1);
				if (neighbour.colour != -1) {
					byte neighbourShape = shapes[x - 1][y];
					int neighbourRot = rotations[x - 1][y];
					if (neighbour.blended) {
						int slot = 6;
						int edgeIndex = 4 + neighbourRot * 2;
						int neighbourHsl = OverlayColours.resolveTextureIndex(toolkit, neighbour, 1812927876);
						for (int step = 0; step < 3; step++) {
							edgeIndex &= 7;
							slot &= 7;
							if (blendMasks[neighbourShape][edgeIndex] && edgeSecondaryColours[slot] <= neighbour.secondaryColour) {
								edgeColours[slot] = neighbour.colour;
								edgeHsl[slot] = neighbourHsl;
								edgeOverlayIds[slot] = neighbour.overlayId;
								edgeSizes[slot] = neighbour.size;
								if (edgeSecondaryColours[slot] == neighbour.secondaryColour) {
									edgeWeights[slot] |= 0x8;
								} else {
									edgeWeights[slot] = 8;
								}
								edgeSecondaryColours[slot] = neighbour.secondaryColour;
							}
							edgeIndex--;
							slot++;
						}
						if (!blendMask[currentRotation + 3 & 3]) {
							edgeFlags[3] = blendedEdgeMask[neighbourShape][1 + neighbourRot & 3];
						}
					} else if (!blendMask[currentRotation + 3 & 3]) {
						edgeFlags[3] = plainEdgeMask[neighbourShape][neighbourRot + 1 & 3];
					}
				}
			}
		}
		if (x < maxX - 1) {
			int overlayId = overlayGrid[x + 1][y] & 0xffff;
			if (overlayId > 0) {
				FloType neighbour = floTypes.list(overlayId - 1);
				if (neighbour.colour != -1) {
					byte neighbourShape = shapes[x + 1][y];
					int neighbourRot = rotations[1 + x][y];
					if (neighbour.blended) {
						int slot = 4;
						int edgeIndex = neighbourRot * 2 + 6;
						int neighbourHsl = OverlayColours.resolveTextureIndex(toolkit, neighbour, 1082097029);
						for (int step = 0; step < 3; step++) {
							edgeIndex &= 7;
							slot &= 7;
							if (blendMasks[neighbourShape][edgeIndex] && edgeSecondaryColours[slot] <= neighbour.secondaryColour) {
								edgeColours[slot] = neighbour.colour;
								edgeHsl[slot] = neighbourHsl;
								edgeOverlayIds[slot] = neighbour.overlayId;
								edgeSizes[slot] = neighbour.size;
								if (edgeSecondaryColours[slot] == neighbour.secondaryColour) {
									edgeWeights[slot] |= 0x4;
								} else {
									edgeWeights[slot] = 4;
								}
								edgeSecondaryColours[slot] = neighbour.secondaryColour;
							}
							edgeIndex++;
							slot--;
						}
						if (!blendMask[1 + currentRotation & 3]) {
							edgeFlags[1] = blendedEdgeMask[neighbourShape][3 + neighbourRot & 3];
						}
					} else if (!blendMask[currentRotation + 1 & 3]) {
						edgeFlags[1] = plainEdgeMask[neighbourShape][3 + neighbourRot & 3];
					}
				}
			}
		}
		// The tile's own blended overlay claims the slots its shape covers with weight bit 2, so
		// edges between own and neighbour colour can be detected.
		if (overlayType != null && overlayType.blended) {
			int ownHsl = OverlayColours.resolveTextureIndex(toolkit, overlayType, 1501563236);
			for (int i = 0; i < 8; i++) {
				int slot = i - currentRotation * 2 & 7;
				if (blendMasks[currentShape][i] && edgeSecondaryColours[slot] <= overlayType.secondaryColour) {
					edgeColours[slot] = overlayType.colour;
					edgeHsl[slot] = ownHsl;
					edgeOverlayIds[slot] = overlayType.overlayId;
					edgeSizes[slot] = overlayType.size;
					if (edgeSecondaryColours[slot] == overlayType.secondaryColour) {
						edgeWeights[slot] |= 0x2;
					} else {
						edgeWeights[slot] = 2;
					}
					edgeSecondaryColours[slot] = overlayType.secondaryColour;
				}
			}
		}
	}

	/**
	 * Resets heights of a rectangle on every plane, lowest first, because each plane above 0 is
	 * set from the one below.
	 */
	public final void copyHeightsToLevels(int startX, int startY, int countX, int countY) {
		for (int plane = 0; plane < planeCount; plane++) {
			smoothHeightsForLevel(plane, startX, startY, countX, countY, 1272130158);
		}
	}

	/**
	 * Resets tiles startX..startX+countX-1 by startY..startY+countY-1 of one plane to a base (0 on
	 * plane 0, otherwise the plane below minus 960), then copies heights across the rectangle's
	 * low-x and low-y borders from the tiles just outside so the reset area meets its
	 * surroundings.
	 */
	public final void smoothHeightsForLevel(int level, int startX, int startY, int countX, int countY, int unused) {
		for (int y = startY; y < startY + countY; y++) {
			for (int x = startX; x < startX + countX; x++) {
				if (x >= 0 && x < sizeX && y >= 0 && y < sizeY) {
					tileHeights[level][x][y] = level > 0 ? tileHeights[level - 1][x][y] - 960 : 0;
				}
			}

		}

		// The low-x border column, except its first tile, takes heights from column startX - 1.
		if (startX > 0 && startX < sizeX) {
			for (int y = 1 + startY; y < startY + countY; y++) {
				if (y >= 0 && y < sizeY) {
					tileHeights[level][startX][y] = tileHeights[level][startX - 1][y];
				}
			}

		}
		if (startY > 0 && startY < sizeY) {
			for (int x = 1 + startX; x < startX + countX; x++) {
				if (x >= 0 && x < sizeX) {
					tileHeights[level][x][startY] = tileHeights[level][x][startY - 1];
				}
			}

		}
		// The start corner copies the first neighbour outside (left, below, then diagonal) that
		// differs from the base: nonzero on plane 0, or unequal to the plane below on upper
		// planes.
		if (startX >= 0 && startY >= 0 && startX < sizeX && startY < sizeY) {
			if (level == 0) {
				if (startX > 0 && tileHeights[level][startX - 1][startY] != 0) {
					tileHeights[level][startX][startY] = tileHeights[level][startX - 1][startY];
				} else if (startY > 0 && tileHeights[level][startX][startY - 1] != 0) {
					tileHeights[level][startX][startY] = tileHeights[level][startX][startY - 1];
				} else if (startX > 0 && startY > 0 && tileHeights[level][startX - 1][startY - 1] != 0) {
					tileHeights[level][startX][startY] = tileHeights[level][startX - 1][startY - 1];
				}
			} else if (startX > 0 && tileHeights[level][startX - 1][startY] != tileHeights[level - 1][startX - 1][startY]) {
				tileHeights[level][startX][startY] = tileHeights[level][startX - 1][startY];
			} else if (startY > 0 && tileHeights[level][startX][startY - 1] != tileHeights[level - 1][startX][startY - 1]) {
				tileHeights[level][startX][startY] = tileHeights[level][startX][startY - 1];
			} else if (startX > 0 && startY > 0 && tileHeights[level][startX - 1][startY - 1] != tileHeights[level - 1][startX - 1][startY - 1]) {
				tileHeights[level][startX][startY] = tileHeights[level][startX - 1][startY - 1];
			}
		}
	}

	/**
	 * Blocks collision for masked tiles, then creates one floor per plane through
	 * toolkit.buildFloorToolkit with 512 units per tile and render flags from the lighting
	 * settings. tileHeights is always the first height grid; heightOverrides supplies the second
	 * for the planes it covers.
	 */
	public void buildCollisionAndRender(Toolkit toolkit, int[][][] heightOverrides, CollisionMap[] collisionMaps, int unused) {
		if (!underwater) {
			for (int plane = 0; plane < 4; plane++) {
				for (int x = 0; x < sizeX; x++) {
					for (int y = 0; y < sizeY; y++) {
						// Mask bit 1 blocks the tile; if plane 1's mask at that tile has bit 2 the
						// block goes one plane lower, and a result below plane 0 is dropped.
						if ((groundBytes.masks[plane][x][y] & 1) != 0) {
							int collisionPlane = plane;
							if ((groundBytes.masks[1][x][y] & 2) != 0) {
								collisionPlane--;
							}
							if (collisionPlane >= 0) {
								collisionMaps[collisionPlane].blockTile(x, y);
							}
						}
					}

				}

			}

		}
		// smoothShadows adds 8 to flagsB, hasOcclusion 2 to flagsA, and shadowLevel 1 to flagsA
		// and 16 to flagsB, all only when not underwater; hasOcclusion adds 7 and a false
		// fullLighting 32 to flagsB in every case.
		for (int level = 0; level < planeCount; level++) {
			int flagsA = 0;
			int flagsB = 0;
			if (!underwater) {
				if (smoothShadows) {
					flagsB |= 8;
				}
				if (hasOcclusion) {
					flagsA |= 2;
				}
				if (shadowLevel != 0) {
					flagsA |= 1;
					flagsB |= 16;
				}
			}
			if (hasOcclusion) {
				flagsB |= 7;
			}
			if (!fullLighting) {
				flagsB |= 32;
			}
			int[][] heights = heightOverrides != null && level < heightOverrides.length ? heightOverrides[level] : tileHeights[level];
			region.setFloorToolkit(level, toolkit.buildFloorToolkit(sizeX, sizeY, tileHeights[level], heights, 512, flagsA, flagsB));
		}

	}

	// Chooses which diagonal splits a full tile, based on matching underlays and corner heights.
	int pickDiagonal(int underlayId, int x, int y, int nextX, int nextY, FloorToolkit floor, short[][] underlayGrid, byte unused) {
		// Only full tiles (shape 0 or 12) away from the low map edges are re-rotated, since the
		// scores read x - 1 and y - 1.
		if (currentShape != 0 && 12 != currentShape || x <= 0 || y <= 0 || x >= sizeX || y >= sizeY) {
			return currentRotation;
		}
		int scoreA = 0;
		int scoreB = 0;
		int scoreC = 0;
		int scoreD = 0;
		// Each corner (A toward x-1,y-1, B toward x+1,y-1, C toward x+1,y+1, D toward x-1,y+1)
		// scores +1 per matching underlay among its diagonal tile and the two edge tiles beside it
		// and -1 per mismatch, giving -3..3.
		scoreA += underlayId == underlayGrid[x - 1][y - 1] ? 1 : -1;
		scoreB += underlayGrid[nextX][y - 1] == underlayId ? 1 : -1;
		scoreC += underlayGrid[nextX][nextY] == underlayId ? 1 : -1;
		scoreD += underlayGrid[x - 1][nextY] == underlayId ? 1 : -1;
		if (underlayId == underlayGrid[x][y - 1]) {
			scoreA += 1;
			scoreB += 1;
		} else {
			scoreA -= 1;
			scoreB -= 1;
		}
		if (underlayId == underlayGrid[nextX][y]) {
			scoreB += 1;
			scoreC += 1;
		} else {
			scoreB -= 1;
			scoreC -= 1;
		}
		if (underlayGrid[x][nextY] == underlayId) {
			scoreC += 1;
			scoreD += 1;
		} else {
			scoreC -= 1;
			scoreD -= 1;
		}
		if (underlayId == underlayGrid[x - 1][y]) {
			scoreD += 1;
			scoreA += 1;
		} else {
			scoreD -= 1;
			scoreA -= 1;
		}
		// Compares how uneven each diagonal pair is; e.g. A = 3, C = -1 gives 4 and B = D = 1
		// gives 0, so rotation 0 is returned.
		int diffA = scoreA - scoreC;
		if (diffA < 0) {
			diffA = -diffA;
		}
		int diffB = scoreB - scoreD;
		if (diffB < 0) {
			diffB = -diffB;
		}
		// On a tie the corner height differences along each diagonal decide instead; rotation 1 is
		// returned only when diffA is smaller.
		if (diffA == diffB) {
			diffA = floor.getHeightFixed(x, y) - floor.getHeightFixed(nextX, nextY);
			if (diffA < 0) {
				diffA = -diffA;
			}
			diffB = floor.getHeightFixed(nextX, y) - floor.getHeightFixed(x, nextY);
			if (diffB < 0) {
				diffB = -diffB;
			}
		}
		return diffA < diffB ? 1 : 0;
	}

	/**
	 * Writes the underlay triangles after the overlay ones, with the same splitting and rotation
	 * as collectEdgeVertices. Vertex colour comes, in order of preference, from a claimed
	 * perimeter slot, the blended overlay captured earlier, the averaged colour and texture of the
	 * tile owning that exact corner, or for inner points a bilinear blend of the four corner
	 * colours with the texture of that quadrant's tile.
	 */
	void collectCornerVertices(Toolkit toolkit, int level, int x, int y, int nextX, int nextY, FluType underlayType, int underlayId, int cornerA, int cornerB, int cornerC, boolean[] edgeFlags, int[] faceOutA, int[] faceOutB, int[] faceOutC, int[] faceOutD, int[] textures, int[] faceOutE, int[] faceOutF, int[] faceOutG, int[][] edgeWeightsGrid, FloorToolkit floor, FloorToolkit secondaryFloor, FloorToolkit primaryFloor, int unused) {
		if (underlayType != null) {
			// A corner tile without an underlay borrows this tile's id, so no lookup below uses
			// index -1.
			if (cornerA == 0) {
				cornerA = underlayId;
			}
			if (cornerB == 0) {
				cornerB = underlayId;
			}
			if (cornerC == 0) {
				cornerC = underlayId;
			}
			FluType ownType = fluTypes.getFluType(underlayId - 1, (byte) 1);
			FluType cornerTypeA = fluTypes.getFluType(cornerA - 1, (byte) 1);
			FluType cornerTypeB = fluTypes.getFluType(cornerB - 1, (byte) 1);
			FluType cornerTypeC = fluTypes.getFluType(cornerC - 1, (byte) 1);
			for (int i = 0; i < underlayFaceCount; i++) {
				boolean split = false;
				int count;
				if (edgeFlags[0 - currentRotation & 3] && edgeSlots[0] == vertexCursor) {
					corners[0] = faceA[vertexCursor];
					corners[1] = 1;
					corners[2] = faceC[vertexCursor];
					corners[3] = 1;
					corners[4] = faceB[vertexCursor];
					corners[5] = faceC[vertexCursor];
					count = 6;
				} else if (edgeFlags[2 - currentRotation & 3] && vertexCursor == edgeSlots[2]) {
					corners[0] = faceA[vertexCursor];
					corners[1] = 5;
					corners[2] = faceC[vertexCursor];
					corners[3] = 5;
					corners[4] = faceB[vertexCursor];
					corners[5] = faceC[vertexCursor];
					count = 6;
				} else if (edgeFlags[1 - currentRotation & 3] && edgeSlots[1] == vertexCursor) {
					corners[0] = faceA[vertexCursor];
					corners[1] = 3;
					corners[2] = faceC[vertexCursor];
					corners[3] = 3;
					corners[4] = faceB[vertexCursor];
					corners[5] = faceC[vertexCursor];
					count = 6;
				} else if (edgeFlags[3 - currentRotation & 3] && edgeSlots[3] == vertexCursor) {
					corners[0] = faceA[vertexCursor];
					corners[1] = 7;
					corners[2] = faceC[vertexCursor];
					corners[3] = 7;
					corners[4] = faceB[vertexCursor];
					corners[5] = faceC[vertexCursor];
					count = 6;
				} else {
					corners[0] = faceA[vertexCursor];
					corners[1] = faceB[vertexCursor];
					corners[2] = faceC[vertexCursor];
					count = 3;
				}
				for (int c = 0; c < count; c++) {
					int vertex = corners[c];
					int slot = vertex - currentRotation * 2 & 7;
					int baseX = vertexXs[vertex];
					int baseY = vertexYs[vertex];
					int outX;
					int outY;
					if (currentRotation == 1) {
						outX = baseY;
						outY = 512 - baseX;
					} else if (2 == currentRotation) {
						outX = 512 - baseX;
						outY = 512 - baseY;
					} else if (3 == currentRotation) {
						outX = 512 - baseY;
						outY = baseX;
					} else {
						outX = baseX;
						outY = baseY;
					}
					faceOutB[faceCursor] = outX;
					faceOutC[faceCursor] = outY;
					if (faceOutF != null && blendMasks[currentShape][vertex]) {
						int sampleX = (x << 9) + outX;
						int sampleY = (y << 9) + outY;
						faceOutF[faceCursor] = secondaryFloor.getInterpolatedHeight(sampleX, sampleY, -2103040562) - floor.getInterpolatedHeight(sampleX, sampleY, -1734795340);
					}
					if (faceOutG != null) {
						if (secondaryFloor != null && !blendMasks[currentShape][vertex]) {
							int sampleX = outX + (x << 9);
							int sampleY = outY + (y << 9);
							faceOutG[faceCursor] = floor.getInterpolatedHeight(sampleX, sampleY, -2002123942) - secondaryFloor.getInterpolatedHeight(sampleX, sampleY, -2072210529);
						} else if (primaryFloor != null && !edgeBlendable[currentShape][vertex]) {
							int sampleX = (x << 9) + outX;
							int sampleY = (y << 9) + outY;
							faceOutG[faceCursor] = primaryFloor.getInterpolatedHeight(sampleX, sampleY, -1808520251) - floor.getInterpolatedHeight(sampleX, sampleY, -1739341988);
						}
					}
					// Any claimed slot wins here regardless of priority, so neighbour and own
					// overlay colour reaches underlay vertices on the perimeter.
					if (vertex < 8 && edgeSecondaryColours[slot] >= 0) {
						if (faceOutA != null) {
							faceOutA[faceCursor] = edgeHsl[slot];
						}
						faceOutE[faceCursor] = edgeSizes[slot];
						textures[faceCursor] = edgeOverlayIds[slot];
						faceOutD[faceCursor] = edgeColours[slot];
					} else {
						if (blendedOverlay && blendMasks[currentShape][vertex]) {
							textures[faceCursor] = baseTextureId;
							faceOutE[faceCursor] = baseTextureScale;
							faceOutD[faceCursor] = lastTextureIndex;
						} else if (outX == 0 && outY == 0) {
							faceOutD[faceCursor] = edgeWeightsGrid[x][y];
							textures[faceCursor] = ownType.textureId;
							faceOutE[faceCursor] = ownType.scale;
						} else if (outX == 0 && outY == 512) {
							faceOutD[faceCursor] = edgeWeightsGrid[x][nextY];
							textures[faceCursor] = cornerTypeA.textureId;
							faceOutE[faceCursor] = cornerTypeA.scale;
						} else if (outX == 512 && 512 == outY) {
							faceOutD[faceCursor] = edgeWeightsGrid[nextX][nextY];
							textures[faceCursor] = cornerTypeB.textureId;
							faceOutE[faceCursor] = cornerTypeB.scale;
						} else if (outX == 512 && outY == 0) {
							faceOutD[faceCursor] = edgeWeightsGrid[nextX][y];
							textures[faceCursor] = cornerTypeC.textureId;
							faceOutE[faceCursor] = cornerTypeC.scale;
						} else {
							// A coordinate of exactly 256 counts as the far half, so the centre
							// (256, 256) uses the texture of the x+1, y+1 tile.
							if (outX < 256) {
								if (outY < 256) {
									textures[faceCursor] = ownType.textureId;
									faceOutE[faceCursor] = ownType.scale;
								} else {
									textures[faceCursor] = cornerTypeA.textureId;
									faceOutE[faceCursor] = cornerTypeA.scale;
								}
							} else if (outY < 256) {
								textures[faceCursor] = cornerTypeC.textureId;
								faceOutE[faceCursor] = cornerTypeC.scale;
							} else {
								textures[faceCursor] = cornerTypeB.textureId;
								faceOutE[faceCursor] = cornerTypeB.scale;
							}
							// Bilinear blend of the four corner colours.
							int topInterp = QueuedSoundStream.interpolateColor(edgeWeightsGrid[x][y], edgeWeightsGrid[nextX][y], outX << 7 >> 9, -1944129897);
							// The weight is the coordinate moved onto 0..128, e.g. outX = 384
							// gives 384 << 7 >> 9 = 96.
							int bottomInterp = QueuedSoundStream.interpolateColor(edgeWeightsGrid[x][nextY], edgeWeightsGrid[nextX][nextY], outX << 7 >> 9, -1881956471);
							faceOutD[faceCursor] = QueuedSoundStream.interpolateColor(topInterp, bottomInterp, outY << 7 >> 9, -1561100216);
						}
						// For these vertices the HSL output mirrors the chosen colour.
						if (faceOutA != null) {
							faceOutA[faceCursor] = faceOutD[faceCursor];
						}
					}
					faceCursor++;
				}
				vertexCursor++;
			}

			// A shaped tile whose underlay has enableBlend raises hasOccluder for computeLighting.
			if (currentShape != 0 && underlayType.enableBlend) {
				hasOccluder = true;
			}
		}
	}

	/**
	 * Resets static loader and sound fields in other classes to their starting values and stores
	 * index in Direction.nextIndex.
	 */
	public static void resetStaticState(int index) {
		DownloadState.state = 1;
		DownloadState.archive = null;
		DownloadState.groupId = -1;
		LoaderFile.fileId = -1;
		LoaderState.currentStream = null;
		SoundConstants.pendingCount = 0;
		LoaderOptions.enabled = false;
		Direction.nextIndex = index;
		TrackCache.cachedTrack = null;
	}

	/**
	 * Runs the script whose id is the graph's first argument. The remaining arguments fill the
	 * int, string and long locals in order by their type, each array sized from the script's
	 * declared local counts. A missing script does nothing; an exception prints the script id and
	 * a stack trace instead of propagating.
	 */
	static void runScriptGraph(ScriptGraph graph, int context, int unused) {
		if (graph.isZoom) {
			ZoomHandler.consume();
		}
		Object[] args = graph.arguments;
		int scriptId = (Integer) args[0];
		Script script = VarClanSettingTypeList.loadScript(scriptId, 1391069501);
		try {
			if (script != null) {
				ScriptState state = ShaderRenderPass.obtainScriptState();
				state.intLocals = new int[script.intLocalCount];
				int intIndex = 0;
				state.objLocals = new String[script.objLocalCount];
				int objIndex = 0;
				state.longLocals = new long[script.longLocalCount];
				int longIndex = 0;
				// Marker values in the argument list are replaced with event data.
				for (int argIndex = 1; argIndex < args.length; argIndex++) {
					if (args[argIndex] instanceof Integer) {
						int value = (Integer) args[argIndex];
						// The markers run from Integer.MIN_VALUE + 1 to + 9, each replaced by one
						// event field (pointer position, component, op index, drag target, typed
						// key); a missing component or drag target gives -1.
						if (value == -2147483647) {
							value = graph.mouseX;
						}
						if (-2147483646 == value) {
							value = graph.mouseY;
						}
						if (value == -2147483645) {
							value = graph.component != null ? graph.component.ihash : -1;
						}
						if (-2147483644 == value) {
							value = graph.opIndex;
						}
						if (value == -2147483643) {
							value = graph.component != null ? graph.component.invObj : -1;
						}
						if (value == -2147483642) {
							value = graph.dragTarget != null ? graph.dragTarget.ihash : -1;
						}
						if (-2147483641 == value) {
							value = graph.dragTarget != null ? graph.dragTarget.invObj : -1;
						}
						if (-2147483640 == value) {
							value = graph.keyTyped;
						}
						if (value == -2147483639) {
							value = graph.keyChar;
						}
						state.intLocals[intIndex++] = value;
					} else if (args[argIndex] instanceof String) {
						String text = (String) args[argIndex];
						// The string marker event_opbase is replaced by the graph's opBase.
						if (text.equals("event_opbase")) {
							text = graph.opBase;
						}
						state.objLocals[objIndex++] = text;
					} else if (args[argIndex] instanceof Long) {
						long longValue = (Long) args[argIndex];
						state.longLocals[longIndex++] = longValue;
					}
				}
				// The event id travels with the state into ScriptExecutor.execute together with
				// the caller's context.
				state.eventId = graph.eventId;
				ScriptExecutor.execute(script, context, state, (byte) -28);
				return;
			}
		} catch (Exception e) {
			System.out.println(new StringBuilder("Error executing script: ").append(scriptId).toString());
			try {
				throw e;
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Pushes 1 when JavaRasterizerCore.activeBuffers is set, else 0; ++intOffset - 1 writes at the
	 * old top and leaves intOffset one higher.
	 */
	static final void pushRenderFlag(ScriptState state) {
		state.intStack[++state.intOffset - 1] = JavaRasterizerCore.activeBuffers != null ? 1 : 0;
	}

	/**
	 * Pops one int and stores 1 for toggleOption only when it equals 1, otherwise 0, then
	 * refreshes, saves preferences and clears the dirty flag.
	 */
	static final void applyScriptResult(ScriptState state) {
		EntityDescriptor_Sub10.preferences.setOption(EntityDescriptor_Sub10.preferences.toggleOption, state.intStack[--state.intOffset] == 1 ? 1 : 0);
		AppletHolder.refresh();
		PreferenceStore.save(-1784931346);
		GameClient.preferencesDirty = false;
	}

	/**
	 * Replaces the index on top of the int stack with GameClient.valueTable at that index, leaving
	 * the stack depth unchanged.
	 */
	static final void pushClientIntArrayValue(ScriptState state) {
		int index = state.intStack[--state.intOffset];
		state.intStack[++state.intOffset - 1] = GameClient.valueTable[index];
	}

	/**
	 * Pops a component id, resolves it and hands the component and state to
	 * ClientFlags.handleComponent.
	 */
	static final void pushComponentLookup(ScriptState state) {
		int id = state.intStack[--state.intOffset];
		Component component = VarpType.getComponentById(id, 1242862138);
		ClientFlags.handleComponent(component, state, -2135329617);
	}

	/**
	 * Pops a string; if ScriptSignature.popTrailingValues returns non-null, its last character is
	 * dropped before the rest is decoded into the component's handler arguments, and hasHandlers
	 * is set.
	 */
	static final void setComponentStringArray(Component component, Widget widget, ScriptState state) {
		String text = (String) state.objectStack[--state.objectOffset];
		if (ScriptSignature.popTrailingValues(text, state, -1449675906) != null) {
			text = text.substring(0, text.length() - 1);
		}
		component.handlerArgs = ScriptStringDecoder.decodeArguments(text, state, 1160710627);
		component.hasHandlers = true;
	}
}
