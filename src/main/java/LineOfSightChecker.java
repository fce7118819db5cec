public class LineOfSightChecker {

	public LineOfSightChecker() {
	}

	/**
	 * 1 when a projectile passes from one tile to the other, else 0. Both are packed as level << 28
	 * | x << 14 | y in world tiles. The line is walked a tile at a time along one axis or the other
	 * (the longer one first) over the collision flags of from's level (GameClient.gameMap): a loc
	 * that stops projectiles on a tile it enters, or a projectile wall between two tiles, blocks it.
	 * Tiles on two levels, off the map or with no map loaded give 0. The two flags are not read.
	 */
	static int checkLineOfSight(int from, int to, boolean flag1, boolean flag, int unused) {
		// The level is the two bits above bit 28; the x and y coordinates are 14 bits each.
		int level = from >> 28 & 3;
		CoordGrid base = GameClient.gameMap.getBase();
		if (level != (to >> 28 & 3) || base == null) {
			return 0;
		}
		CollisionMap map = GameClient.gameMap.getCollisionMap(level);
		// The coordinates are made local to the collision map by subtracting the map base and the
		// map's offset, so they can index flags directly.
		int x = (from >> 14 & 0x3fff) - base.x - map.offsetX;
		int y = (from & 0x3fff) - base.y - map.offsetY;
		int toX = (to >> 14 & 0x3fff) - base.x - map.offsetX;
		int toY = (to & 0x3fff) - base.y - map.offsetY;
		// The bounds are checked before any flags are read. The same tile twice skips the walk and
		// gives 1.
		if (x < 0 || y < 0 || toX < 0 || toY < 0 || x >= map.width || toX >= map.width || y >= map.height || toY >= map.height) {
			return 0;
		}
		int distanceX = Math.abs(toX - x);
		int distanceY = Math.abs(toY - y);
		int stepX = toX > x ? 1 : -1;
		int stepY = toY > y ? 1 : -1;
		// The error term decides the axis of each step. From (0,0) to (3,1), the walk passes
		// (1,0), (2,0), (2,1) and ends at (3,1).
		int error = distanceX - distanceY;
		while (x != toX || y != toY) {
			int nextX = x;
			int nextY = y;
			int wall;
			// Once y has reached its target, only x moves, so the walk never passes the end tile.
			if (x != toX && (error > 0 || y == toY)) {
				nextX += stepX;
				error -= distanceY;
				wall = stepX > 0 ? CollisionMap.WALL_E : CollisionMap.WALL_W;
			} else {
				nextY += stepY;
				error += distanceX;
				wall = stepY > 0 ? CollisionMap.WALL_N : CollisionMap.WALL_S;
			}
			// Walls are read on the tile being left, shifted into the projectile bits; locs are
			// read on the tile being entered. A blocking loc on the target tile therefore gives 0,
			// but one on the start tile does not.
			if ((map.flags[x][y] & wall << CollisionMap.PROJECTILE_SHIFT) != 0 || (map.flags[nextX][nextY] & CollisionMap.LOC_PROJECTILE) != 0) {
				return 0;
			}
			x = nextX;
			y = nextY;
		}
		return 1;
	}
}
