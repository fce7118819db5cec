/**
 * The work area of the path searches (GraphicsContext.findPath, FlickerLight.findPath, run by
 * ColourUtil.findPath): a 128 x 128 grid of tiles around the start, the start at 64, 64. directions
 * holds, for each tile the search reached, the step that reached it (1 south, 2 west, 4 north, 8
 * east, their sums for diagonal steps, 99 the start; 0 unreached), distances its count of steps.
 * queueX and queueY are the search's ring of 4096 tiles; destinationX and destinationY the tile
 * the search stopped at.
 */
public class PathFinder {
	static int destinationX;
	static int destinationY;
	static int[][] directions = new int[128][128];
	static int[][] distances = new int[128][128];
	/**
	 * The search's ring: 4096 slots reused as the search wraps, fewer than the grid's 16384 tiles.
	 */
	static int[] queueX = new int[4096];
	static int[] queueY = new int[4096];

	public PathFinder() {
	}

	static int handleOpcode762(ScriptState state, int unused) {
		throw new UnsupportedOperationException("not in the first commit: PathFinder.handleOpcode762");
	}

	/**
	 * Clears the work area for a new search: every tile unreached (directions 0) at no known
	 * distance (distances Integer.MAX_VALUE).
	 */
	static void resetState(boolean unused, int unusedToo) {
		// Both grids are refilled whole, so no step or distance from the search before is left.
		for (int column = 0; column < 128; column++) {
			java.util.Arrays.fill(directions[column], 0);
			// MAX_VALUE stands for "no known distance", so any found count is smaller.
			java.util.Arrays.fill(distances[column], Integer.MAX_VALUE);
		}
	}

	/**
	 * Takes the render flags of the detail settings (SoundChannel.refreshAllSettings). No model
	 * of this client is kept here, so there is none built with the old flags to drop.
	 */
	static void setRenderFlags(int renderFlags) {
	}
}
