/**
 * What follows a move of the scene's origin on the screen.
 */
public class SceneRefresh {

	public SceneRefresh() {
	}

	/** The scene moved under the camera: the whole screen is drawn again. */
	static void run() {
		// Only sets the flag; nothing is drawn here.
		GameClient.needsRedraw = true;
	}
}
