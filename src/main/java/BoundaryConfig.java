/**
 * The loc shapes: how a loc stands on its tile, the number a map's loc entry and the zone packets
 * carry (shape << 2 | rotation) and the index of LocType.shapes. A rotation turns a loc by quarter
 * turns clockwise seen from above; a boundary at rotation 0 stands on the tile's west edge, 1 north,
 * 2 east, 3 south, and a corner piece at rotation 0 on the north-west corner.
 * <ul>
 * <li>0 BOUNDARY: a wall along one edge; 1 BOUNDARY_END and 3 BOUNDARY_SIDE: pieces on one corner;
 * 2 BOUNDARY_PAIR: two walls meeting at a corner (the edges of rotation and rotation + 1).</li>
 * <li>4 to 8 WALL_DECOR_A to WALL_DECOR_E: decorations on a wall (C, D and E on a diagonal one).</li>
 * <li>9 WALL: a diagonal wall across the tile; 10 GROUND_DECOR: a scenery object covering its
 * footprint; 11 GROUND_DECOR_ALT: one standing diagonally, drawn with GROUND_DECOR's models.</li>
 * <li>12 to 17 the animable shapes (ShapeClassifier.isAnimableShape; 12 SHADOW_EXCLUDED among
 * them), 18 to 21 the diagonal ones (PixelFormat.isDiagonalShape): pieces covering the tile that
 * the scene keeps as entities.</li>
 * <li>22 FLOOR: a decoration lying on the floor.</li>
 * </ul>
 */
public class BoundaryConfig implements ValueMapping {
	/**
	 * The ids are the numbers in the map and zone data, and BoundsBase compares them by range (0
	 * to 3 boundaries, 4 to 8 wall decorations, above 8 areas), so neither values nor order may
	 * change.
	 */
	static BoundaryConfig BOUNDARY = new BoundaryConfig(0, 0);
	static BoundaryConfig BOUNDARY_END = new BoundaryConfig(1, 0);
	static BoundaryConfig BOUNDARY_PAIR = new BoundaryConfig(2, 0);
	static BoundaryConfig BOUNDARY_SIDE = new BoundaryConfig(3, 0);
	static BoundaryConfig WALL_DECOR_A = new BoundaryConfig(4, 1);
	static BoundaryConfig WALL_DECOR_B = new BoundaryConfig(5, 1);
	static BoundaryConfig WALL_DECOR_C = new BoundaryConfig(6, 1);
	static BoundaryConfig WALL_DECOR_D = new BoundaryConfig(7, 1);
	static BoundaryConfig WALL_DECOR_E = new BoundaryConfig(8, 1);
	static BoundaryConfig WALL = new BoundaryConfig(9, 2);
	static BoundaryConfig GROUND_DECOR = new BoundaryConfig(10, 2);
	static BoundaryConfig GROUND_DECOR_ALT = new BoundaryConfig(11, 2);
	static BoundaryConfig SHADOW_EXCLUDED = new BoundaryConfig(12, 2);
	static BoundaryConfig TYPE_13 = new BoundaryConfig(13, 2);
	static BoundaryConfig TYPE_14 = new BoundaryConfig(14, 2);
	static BoundaryConfig TYPE_15 = new BoundaryConfig(15, 2);
	static BoundaryConfig TYPE_16 = new BoundaryConfig(16, 2);
	static BoundaryConfig TYPE_17 = new BoundaryConfig(17, 2);
	static BoundaryConfig TYPE_18 = new BoundaryConfig(18, 2);
	static BoundaryConfig TYPE_19 = new BoundaryConfig(19, 2);
	static BoundaryConfig TYPE_20 = new BoundaryConfig(20, 2);
	static BoundaryConfig TYPE_21 = new BoundaryConfig(21, 2);
	/**
	 * The only shape on layer 3, reached in BoundsBase by standing on its single tile.
	 */
	static BoundaryConfig FLOOR = new BoundaryConfig(22, 3);
	/** The shape number. */
	int id;
	/** The scene layer the shape's locs go in: 0 boundary, 1 wall decoration, 2 entity, 3 floor decoration. */
	int layer;

	/**
	 * The ids are unique, 0 to 22. A packed value is shape << 2 | rotation: GROUND_DECOR turned by
	 * 3 is 10 << 2 | 3 = 43.
	 */
	BoundaryConfig(int id, int layer) {
		this.id = id;
		this.layer = layer;
	}

	/** Part of the connection reset (NodeHashTable.resetGameState): the shapes are constants, so there is nothing to clear. */
	static void clear() {
	}

	/**
	 * The argument is not read; the value is always the shape number.
	 */
	public int mapValue(int unused) {
		return id;
	}

	static int handleOpcode138(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: BoundaryConfig.handleOpcode138");
	}

	static int handleOpcode369(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: BoundaryConfig.handleOpcode369");
	}

	static int handleOpcode529(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: BoundaryConfig.handleOpcode529");
	}
}
