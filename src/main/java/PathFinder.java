// skeleton: generated from its callers; fill in every body marked unwritten.

public class PathFinder {
	static int destinationX;
	static int destinationY;
	static int[][] directions;
	static int[][] distances;
	static int[] queueX;
	static int[] queueY;
	static int resultX;
	static int resultY;

	public PathFinder() {
	}

	static int handleOpcode762(ScriptState p0, int p1) {
		throw new UnsupportedOperationException("not in the first commit: PathFinder.handleOpcode762");
	}

	static void resetState(boolean p0, int p1) {
		throw new UnsupportedOperationException("unwritten: PathFinder.resetState");
	}

	static void setRenderFlags(int p0) {
		throw new UnsupportedOperationException("unwritten: PathFinder.setRenderFlags");
	}
}
