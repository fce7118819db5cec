public class MapFlag {

	public MapFlag() {
	}

	/** The server moved the local player's destination flag to the local tile (x, y); -1, -1 takes it away. */
	static void set(int x, int y) {
		CacheHolder.getDestX = x;
		CacheHolder.getDestY = y;
		// The destination is stored before the pending job runs, so the job sees the new tile.
		MovementRequest.processPendingJob();
	}
}
