/**
 * The collision flags of one level of the scene: a flag word per tile, which the path finders read
 * (GraphicsContext.findPath, FlickerLight.findPath). flags is indexed by tile - offset and covers the
 * map with a border around it (ClanChannel.createCollisionMap: one tile before, five after).
 * <p>
 * A wall's bits name the tile's side or corner it stands on: NW 0x1, N 0x2, NE 0x4, E 0x8, SE 0x10,
 * S 0x20, SW 0x40, W 0x80. Walls and locs that stop projectiles set those bits shifted left by 9
 * (a loc 0x20000), those that block routes (walking) shifted by 22 (a loc 0x40000000), the bits the
 * path finders test; a blocking floor decoration sets 0x40000 and a blocked tile 0x200000.
 */
public class CollisionMap {
	static final int WALL_NW = 0x1, WALL_N = 0x2, WALL_NE = 0x4, WALL_E = 0x8;
	static final int WALL_SE = 0x10, WALL_S = 0x20, WALL_SW = 0x40, WALL_W = 0x80;
	/** The shift of the wall bits that stop projectiles, and of those that block routes. */
	static final int PROJECTILE_SHIFT = 9, ROUTE_SHIFT = 22;
	/**
	 * The wall bits shifted by 9 take 0x200 to 0x10000 (W is 0x80 << 9). This loc bit sits just
	 * above them.
	 */
	static final int LOC_PROJECTILE = 0x20000;
	/**
	 * The wall bits shifted by 22 reach 0x20000000 (W); this loc bit sits just above.
	 */
	static final int LOC_ROUTE = 0x40000000;
	static final int FLOOR_DECORATION = 0x40000;
	static final int BLOCKED = 0x200000;
	/**
	 * The side a boundary stands on by rotation (west, north, east, south), and the corner a corner
	 * piece does.
	 */
	static final int[] SIDES = { WALL_W, WALL_N, WALL_E, WALL_S };
	static final int[] CORNERS = { WALL_NW, WALL_NE, WALL_SE, WALL_SW };
	/** The side or corner across from each wall bit, in bit order NW to W. */
	static final int[] OPPOSITE = { WALL_SE, WALL_S, WALL_SW, WALL_W, WALL_NW, WALL_N, WALL_NE, WALL_E };
	/** The tile across each wall bit, in bit order NW to W. */
	static final int[] NEIGHBOUR_X = { -1, 0, 1, 1, 1, 0, -1, -1 };
	/**
	 * y grows northward: the tile across a north wall is (x, y + 1).
	 */
	static final int[] NEIGHBOUR_Y = { 1, 1, 1, 0, -1, -1, -1, 0 };

	int[][] flags;
	int height;
	int offsetX;
	int offsetY;
	int width;

	public CollisionMap() {
	}

	/** Blocks the tiles a loc of sizeX x sizeY tiles covers from (x, y). */
	void addBlockArea(int x, int y, int sizeX, int sizeY, boolean blocksProjectiles, boolean blocksRoutes, byte unused) {
		changeArea(x, y, sizeX, sizeY, areaFlags(blocksProjectiles, blocksRoutes), true);
	}

	/**
	 * Takes back what addBlockArea set for a loc of sizeX x sizeY tiles turned by rotation (odd
	 * rotations swap the sizes): SceneMapDecoder.updateLocation calls it when a loc is removed.
	 */
	void addBlockLocation(int x, int y, int sizeX, int sizeY, int rotation, boolean blocksProjectiles, boolean blocksRoutes, byte unused) {
		// Odd rotations turn a 2 x 3 loc into 3 x 2; rotation 2 keeps 2 x 3.
		if ((rotation & 1) == 1) {
			int swap = sizeX;
			sizeX = sizeY;
			sizeY = swap;
		}
		changeArea(x, y, sizeX, sizeY, areaFlags(blocksProjectiles, blocksRoutes), false);
	}

	void addFloorBlock(int x, int y) {
		// Unlike change, this has no range check: the tile must lie in the grid or the array index
		// throws. The same holds for blockTile, removeFloorBlock and resetTile.
		flags[x - offsetX][y - offsetY] |= FLOOR_DECORATION;
	}

	/**
	 * Sets the wall bits of a boundary shape (BoundaryConfig 0 to 3) on its tile and the matching
	 * bits on the tile across each side or corner it stands on.
	 */
	void addWallBlock(int x, int y, int shape, int rotation, boolean blocksProjectiles, boolean blocksRoutes, int unused) {
		changeWall(x, y, wallBits(shape, rotation), blocksProjectiles, blocksRoutes, true);
	}

	void blockTile(int x, int y) {
		flags[x - offsetX][y - offsetY] |= BLOCKED;
	}

	static int handleOpcode496(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CollisionMap.handleOpcode496");
	}

	static int handleOpcode509(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: CollisionMap.handleOpcode509");
	}

	static int handleOpcode615(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: CollisionMap.handleOpcode615");
	}

	/**
	 * Takes back what addWallBlock set for a wall of this shape and rotation
	 * (SceneMapDecoder.updateLocation).
	 */
	void removeBlockArea(int x, int y, int shape, int rotation, boolean blocksProjectiles, boolean blocksRoutes, int unused) {
		changeWall(x, y, wallBits(shape, rotation), blocksProjectiles, blocksRoutes, false);
	}

	void removeFloorBlock(int x, int y) {
		flags[x - offsetX][y - offsetY] &= ~FLOOR_DECORATION;
	}

	/** Opens the map's tiles and blocks the border around them. */
	void reset(byte unused) {
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				// Grid x is tile x - offsetX. Tiles with a negative coordinate, and the last five
				// grid columns and rows, are blocked. With width 110, that is columns 105 to 109.
				boolean border = x + offsetX < 0 || y + offsetY < 0 || x >= width - 5 || y >= height - 5;
				// Everything else goes back to 0, walls and floor decorations included.
				flags[x][y] = border ? BLOCKED : 0;
			}
		}
	}

	void resetTile(int x, int y) {
		flags[x - offsetX][y - offsetY] = 0;
	}

	static int areaFlags(boolean blocksProjectiles, boolean blocksRoutes) {
		return (blocksProjectiles ? LOC_PROJECTILE : 0) | (blocksRoutes ? LOC_ROUTE : 0);
	}

	/** Sets or clears bits on the tiles of the area that lie within the grid. */
	void changeArea(int x, int y, int sizeX, int sizeY, int bits, boolean set) {
		for (int tileX = x; tileX < x + sizeX; tileX++) {
			for (int tileY = y; tileY < y + sizeY; tileY++) {
				change(tileX, tileY, bits, set);
			}
		}
	}

	/**
	 * The wall bits (NW 0x1 to W 0x80) a boundary shape stands on: a pair covers rotation and
	 * rotation + 1.
	 */
	static int wallBits(int shape, int rotation) {
		if (shape == BoundaryConfig.BOUNDARY_END.id || shape == BoundaryConfig.BOUNDARY_SIDE.id) {
			// Both end and side pieces stand on one corner. Rotation is taken & 3, so rotation 5
			// acts as 1.
			return CORNERS[rotation & 3];
		}
		if (shape == BoundaryConfig.BOUNDARY_PAIR.id) {
			// Rotation 3 gives SIDES[3] | SIDES[0], S | W, which is 0xA0.
			return SIDES[rotation & 3] | SIDES[rotation + 1 & 3];
		}
		return SIDES[rotation & 3];
	}

	void changeWall(int x, int y, int walls, boolean blocksProjectiles, boolean blocksRoutes, boolean set) {
		// The wall's own tile gets the wall bits. Each tile across gets the opposite bit, so both
		// tiles record the wall.
		change(x, y, shifted(walls, blocksProjectiles, blocksRoutes), set);
		for (int bit = 0; bit < 8; bit++) {
			if ((walls & 1 << bit) != 0) {
				change(x + NEIGHBOUR_X[bit], y + NEIGHBOUR_Y[bit], shifted(OPPOSITE[bit], blocksProjectiles, blocksRoutes), set);
			}
		}
	}

	static int shifted(int walls, boolean blocksProjectiles, boolean blocksRoutes) {
		// A north wall that blocks both: 0x2 << 9 | 0x2 << 22 = 0x400 | 0x800000 = 0x800400.
		return (blocksProjectiles ? walls << PROJECTILE_SHIFT : 0) | (blocksRoutes ? walls << ROUTE_SHIFT : 0);
	}

	void change(int x, int y, int bits, boolean set) {
		int gridX = x - offsetX;
		int gridY = y - offsetY;
		// Tiles off the grid are skipped, so a wall at the edge marks only the tile inside.
		if (gridX >= 0 && gridY >= 0 && gridX < width && gridY < height) {
			if (set) {
				flags[gridX][gridY] |= bits;
			} else {
				// Bits are not counted. Clearing drops a bit even where another wall or loc set
				// the same bit on this tile.
				flags[gridX][gridY] &= ~bits;
			}
		}
	}
}
