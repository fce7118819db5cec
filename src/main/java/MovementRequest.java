/**
 * What follows a new destination of the local player (ScriptUtilOps.pathToDestination).
 */
public class MovementRequest {

	public MovementRequest() {
	}

	/** The destination flag (CacheHolder.getDestX, getDestY) moved: the next frame draws the whole screen. */
	static void processPendingJob() {
		GameClient.needsRedraw = true;
	}
}
