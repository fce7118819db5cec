/**
 * Where a path search (ColourUtil.findPath) may stop: hasReached tells, for a mover of size x size
 * tiles whose south-west tile is at (x, y), whether it can act on the target from there.
 * <p>
 * TaggedRecord.setSharedBounds fills the target of an actor: a rectangle of rightOffset x
 * bottomOffset tiles from (maxX, maxY), reached from a tile beside one of its sides with no wall
 * between (or standing on it); margin holds the sides it can't be reached from (1 north, 2 east, 4
 * south, 8 west). ClientUtils.obtainSharedEntry fills the target of a loc of width x height tiles
 * at (x, y) in the shape config turned by mode; a loc target has a config, an actor's none.
 * TileCoordinates.getTileBounds gives a single tile, reached only by standing on it.
 */
public class BoundsBase {
	int bottom;
	int bottomOffset;
	BoundaryConfig config;
	int extra;
	int height;
	int left;
	int margin;
	int maxX;
	int maxY;
	int mode;
	int right;
	int rightOffset;
	int top;
	int width;
	int x;
	int y;

	public BoundsBase() {
	}

	static int handleOpcode329(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: BoundsBase.handleOpcode329");
	}

	static int handleOpcode901(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: BoundsBase.handleOpcode901");
	}

	boolean hasReached(int size, int moverX, int moverY, CollisionMap collisionMap, int unused) {
		// An actor target has no config and is reached by its rectangle and margin.
		if (config == null) {
			return touchesArea(size, moverX, moverY, collisionMap, maxX, maxY, rightOffset, bottomOffset, margin);
		}
		int shape = config.id;
		// A floor decoration counts as one tile with every side open.
		if (shape == BoundaryConfig.FLOOR.id) {
			return touchesArea(size, moverX, moverY, collisionMap, x, y, 1, 1, 0);
		}
		// Ids above WALL_DECOR_E (9 to 21) cover the loc's whole width x height, with every side
		// open.
		if (shape > BoundaryConfig.WALL_DECOR_E.id) {
			return touchesArea(size, moverX, moverY, collisionMap, x, y, width, height, 0);
		}
		// A wall or a decoration on one: reached on its tile, from across its own sides, or from a
		// tile beside it with no other wall between.
		if (covers(size, moverX, moverY, x, y)) {
			// Only the loc's own tile (x, y) counts here, not its width and height.
			return true;
		}
		// Boundaries 0 to 3 use the walls the shape itself has (wallBits); a wall decoration uses
		// only the side of its rotation, mode & 3.
		int ownSides = shape <= BoundaryConfig.BOUNDARY_SIDE.id ? CollisionMap.wallBits(shape, mode) : CollisionMap.SIDES[mode & 3];
		for (int side = 0; side < 4; side++) {
			int wall = CollisionMap.SIDES[side];
			// The wall flag's bit index picks the neighbour's offset and the wall that faces back.
			int bit = Integer.numberOfTrailingZeros(wall);
			int besideX = x + CollisionMap.NEIGHBOUR_X[bit];
			int besideY = y + CollisionMap.NEIGHBOUR_Y[bit];
			// A mover beside the loc reaches it across one of the loc's own walls, or across
			// another side when the neighbour has no wall facing the loc.
			if (covers(size, moverX, moverY, besideX, besideY) && ((ownSides & wall) != 0 || !walled(collisionMap, besideX, besideY, CollisionMap.OPPOSITE[bit]))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The squared distance in tiles from (tileX, tileY) to the nearest tile of the target's area,
	 * 0 on it (ColourUtil.findPath's nearest tile when the target can't be reached).
	 */
	int distanceTo(int tileX, int tileY) {
		// An actor target is measured by its rectangle and a loc by its tile and size.
		int areaX = config == null ? maxX : x;
		int areaY = config == null ? maxY : y;
		int areaWidth = config == null ? rightOffset : width;
		int areaHeight = config == null ? bottomOffset : height;
		// Area 10 to 12 (areaX 10, width 3): tileX 15 gives 15 - 12 = 3, tileX 8 gives 2 and tileX
		// 11 gives 0.
		int deltaX = tileX < areaX ? areaX - tileX : tileX >= areaX + areaWidth ? tileX - (areaX + areaWidth - 1) : 0;
		int deltaY = tileY < areaY ? areaY - tileY : tileY >= areaY + areaHeight ? tileY - (areaY + areaHeight - 1) : 0;
		return deltaX * deltaX + deltaY * deltaY;
	}

	/**
	 * Whether a mover of size x size tiles at (moverX, moverY) stands on the area of areaWidth x
	 * areaHeight tiles at (areaX, areaY), or beside one of its sides (not a corner) with an open way
	 * through on at least one tile of that side; blockedSides as margin.
	 */
	static boolean touchesArea(int size, int moverX, int moverY, CollisionMap collisionMap, int areaX, int areaY, int areaWidth, int areaHeight, int blockedSides) {
		int moverEndX = moverX + size - 1;
		int moverEndY = moverY + size - 1;
		int areaEndX = areaX + areaWidth - 1;
		int areaEndY = areaY + areaHeight - 1;
		// The tile ranges overlap on that axis; both overlapping means the mover stands on the
		// area.
		boolean acrossX = moverX <= areaEndX && moverEndX >= areaX;
		boolean acrossY = moverY <= areaEndY && moverEndY >= areaY;
		if (acrossX && acrossY) {
			return true;
		}
		// The mover is just west: only the rows it shares with the area are checked, so touching
		// at a corner alone never counts.
		if (acrossY && moverEndX == areaX - 1 && (blockedSides & 8) == 0) {
			// The mover's east edge tiles need to be free of an east wall, on at least one row.
			return openSide(collisionMap, moverEndX, Math.max(moverY, areaY), moverEndX, Math.min(moverEndY, areaEndY), CollisionMap.WALL_E);
		}
		if (acrossY && moverX == areaEndX + 1 && (blockedSides & 2) == 0) {
			return openSide(collisionMap, moverX, Math.max(moverY, areaY), moverX, Math.min(moverEndY, areaEndY), CollisionMap.WALL_W);
		}
		if (acrossX && moverEndY == areaY - 1 && (blockedSides & 4) == 0) {
			return openSide(collisionMap, Math.max(moverX, areaX), moverEndY, Math.min(moverEndX, areaEndX), moverEndY, CollisionMap.WALL_N);
		}
		if (acrossX && moverY == areaEndY + 1 && (blockedSides & 1) == 0) {
			return openSide(collisionMap, Math.max(moverX, areaX), moverY, Math.min(moverEndX, areaEndX), moverY, CollisionMap.WALL_S);
		}
		return false;
	}

	/** Whether one of the tiles from (fromX, fromY) to (toX, toY) has no route wall on the side wall. */
	static boolean openSide(CollisionMap collisionMap, int fromX, int fromY, int toX, int toY, int wall) {
		for (int tileX = fromX; tileX <= toX; tileX++) {
			for (int tileY = fromY; tileY <= toY; tileY++) {
				if (!walled(collisionMap, tileX, tileY, wall)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Whether the tile has a wall that blocks routes on the side wall (CollisionMap.WALL_N...). */
	static boolean walled(CollisionMap collisionMap, int tileX, int tileY, int wall) {
		// Flags are indexed from the map's offset, so a tile outside the map throws. The
		// route-blocking walls sit ROUTE_SHIFT bits up.
		return (collisionMap.flags[tileX - collisionMap.offsetX][tileY - collisionMap.offsetY] & wall << CollisionMap.ROUTE_SHIFT) != 0;
	}

	/** Whether a mover of size x size tiles at (moverX, moverY) stands on the tile. */
	static boolean covers(int size, int moverX, int moverY, int tileX, int tileY) {
		// The ranges are half open: a size-2 mover at (4, 4) covers tiles 4 and 5 on each axis.
		return tileX >= moverX && tileX < moverX + size && tileY >= moverY && tileY < moverY + size;
	}
}
