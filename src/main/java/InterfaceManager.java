/**
 * The interface state that a region rebuild makes stale.
 */
public class InterfaceManager {

	public InterfaceManager() {
	}

	/**
	 * Before a region rebuild: an open right-click menu names things of the old region, so it is
	 * closed, and the whole screen is drawn again once the new region is in.
	 */
	static void resetGameState() {
		CameraState.isMenuOpen = false;
		// Only a flag: nothing is drawn here.
		GameClient.needsRedraw = true;
	}
}
