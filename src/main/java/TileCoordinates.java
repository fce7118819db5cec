/**
 * A single tile as the target of a path search (BoundsBase): reached only by standing on it, the
 * mover's south-west tile on (maxX, maxY).
 */
public class TileCoordinates extends BoundsBase {
	static java.awt.datatransfer.Clipboard clipboard;
	/** The one tile target, filled anew by each getTileBounds. */
	static TileCoordinates tile = new TileCoordinates();

	public TileCoordinates() {
	}

	/** Where the playing song stands, in ticks (kept while a music effect plays instead). */
	static int createStream() {
		// Reads the field on each call; nothing is kept here.
		return DownloadState.connection.tick;
	}

	/** The tile (x, y) as a path target; the same object each call. */
	static BoundsBase getTileBounds(int x, int y, byte unused) {
		tile.maxX = x;
		tile.maxY = y;
		tile.rightOffset = 1;
		tile.bottomOffset = 1;
		return tile;
	}

	@Override
	boolean hasReached(int size, int moverX, int moverY, CollisionMap collisionMap, int unused) {
		// Size and the collision map play no part: only the mover's south-west tile must match,
		// whatever the mover's size.
		return moverX == maxX && moverY == maxY;
	}

	static int handleOpcode279(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: TileCoordinates.handleOpcode279");
	}

	static int handleOpcode298(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: TileCoordinates.handleOpcode298");
	}

	static int handleOpcode452(ScriptState state, byte unused) {
		throw new UnsupportedOperationException("not in the first commit: TileCoordinates.handleOpcode452");
	}

	static int handleOpcode930(ScriptState state, int value) {
		throw new UnsupportedOperationException("not in the first commit: TileCoordinates.handleOpcode930");
	}
}
