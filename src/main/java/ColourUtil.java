public class ColourUtil {

	public ColourUtil() {
	}

	/** How far around the target's area the nearest reachable tile is looked for. */
	static final int NEAREST_RANGE = 10;
	/** The most steps a path to the nearest reachable tile may take. */
	static final int NEAREST_MAX_STEPS = 100;

	/**
	 * The client's own path for a mover of size x size tiles from (startX, startY) to the target,
	 * over the collision map: a search over the 128 x 128 tiles around the start (size 2 through
	 * FlickerLight.findPath, any other size through GraphicsContext.findPath). When the target
	 * can't be reached and allowNearest is set, the path goes to the reached tile nearest the
	 * target's area (within NEAREST_RANGE tiles of it, the fewest steps among equals). The path is
	 * written as its turning points in walking order into pathX and pathY, the last one the tile
	 * it ends on (at most their length, the rest dropped); the count is returned: 0 when the mover
	 * is there already, -1 when there is no path.
	 */
	static int findPath(int startX, int startY, int size, BoundsBase target, CollisionMap collisionMap, boolean allowNearest, int[] pathX, int[] pathY, int unused) {
		PathFinder.resetState(false, 0);
		boolean found = size == 2 ? FlickerLight.findPath(startX, startY, target, collisionMap, (byte) 0) : GraphicsContext.findPath(startX, startY, size, target, collisionMap, (byte) 0);
		// The search grid is centred on the start: grid cell (64, 64) is the start tile, and the
		// grid covers tiles start - 64 to start + 63.
		int baseX = startX - 64;
		int baseY = startY - 64;
		int endX = PathFinder.destinationX;
		int endY = PathFinder.destinationY;
		if (!found) {
			if (!allowNearest) {
				return -1;
			}
			int bestDistance = Integer.MAX_VALUE;
			int bestSteps = Integer.MAX_VALUE;
			// -1 marks that no tile has been chosen yet.
			endX = -1;
			for (int gridX = 0; gridX < 128; gridX++) {
				for (int gridY = 0; gridY < 128; gridY++) {
					int steps = PathFinder.distances[gridX][gridY];
					int distance = target.distanceTo(baseX + gridX, baseY + gridY);
					// The limit on distance is 100 (NEAREST_RANGE * NEAREST_RANGE), in whatever
					// units target.distanceTo returns.
					if (PathFinder.directions[gridX][gridY] == 0 || steps > NEAREST_MAX_STEPS || distance > NEAREST_RANGE * NEAREST_RANGE) {
						continue;
					}
					// Ties in distance go to fewer steps. On a full tie the first tile in scan
					// order (lowest gridX, then gridY) stays, since an equal one never replaces
					// it.
					if (distance < bestDistance || distance == bestDistance && steps < bestSteps) {
						bestDistance = distance;
						bestSteps = steps;
						endX = baseX + gridX;
						endY = baseY + gridY;
					}
				}
			}
			if (endX == -1) {
				return -1;
			}
		}
		// Back from the end to the start, keeping the tiles where the direction changes; reversed
		// into walking order afterwards.
		int count = 0;
		int x = endX;
		int y = endY;
		// Seeded with the end's own direction, so the end tile, already recorded, is not recorded
		// again.
		int lastDirection = PathFinder.directions[x - baseX][y - baseY];
		// Sized to the whole 128 x 128 grid, 16384 entries, the most tiles a walk back can pass.
		int[] turnsX = new int[128 * 128];
		int[] turnsY = new int[128 * 128];
		turnsX[count] = x;
		turnsY[count++] = y;
		while (x != startX || y != startY) {
			int direction = PathFinder.directions[x - baseX][y - baseY];
			if (direction != lastDirection) {
				lastDirection = direction;
				turnsX[count] = x;
				turnsY[count++] = y;
			}
			// These bits step back toward the start: 2 means x + 1, 8 means x - 1, 1 means y + 1,
			// 4 means y - 1. Direction 3 steps to (x + 1, y + 1).
			if ((direction & 2) != 0) {
				x++;
			} else if ((direction & 8) != 0) {
				x--;
			}
			if ((direction & 1) != 0) {
				y++;
			} else if ((direction & 4) != 0) {
				y--;
			}
		}
		// Checked after the walk. When the start is the end, 0 is returned and pathX and pathY are
		// left untouched.
		if (endX == startX && endY == startY) {
			return 0;
		}
		// The start tile is never recorded. When pathX is shorter than count, the turns nearest
		// the start are kept, and the path ends short of the target.
		int written = Math.min(count, pathX.length);
		for (int index = 0; index < written; index++) {
			pathX[index] = turnsX[count - 1 - index];
			pathY[index] = turnsY[count - 1 - index];
		}
		return written;
	}

	static int handleOpcode655(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: ColourUtil.handleOpcode655");
	}

	/**
	 * The 16-bit colour (hue 6 bits, saturation 3, lightness 7: see ScriptUtilOps.getHSVFromHSL)
	 * of a hue, saturation and lightness of 0..255 each; the hue wraps, so -16 is 240.
	 */
	static int packRgbIndex(int hue, int saturation, int lightness, int unused) {
		// Saturation and lightness are not masked, so they must stay within 0 to 255: lightness
		// 256 would spill into bit 7. For example, 255, 255, 255 gives 63 << 10 | 7 << 7 | 127 =
		// 0xFFFF.
		return (hue & 0xff) >> 2 << 10 | saturation >> 5 << 7 | lightness >> 1;
	}

	/**
	 * The 16-bit colour (as packRgbIndex) of a 0xRRGGBB colour, through FluType's conversion.
	 */
	static int toRgb(int rgb) {
		FluType colour = new FluType();
		colour.setColorFromRgb(rgb, (byte) 0);
		return packRgbIndex(256 * colour.hue / colour.chroma, colour.saturation, colour.lightness, 0);
	}
}
