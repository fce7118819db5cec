/**
 * Passed with a song started by the server (ActiveMapStarter.start); the song's start needs
 * nothing from it.
 */
public class ActiveMapCallback {
	/**
	 * Holds no state; any instance will do, since start reads nothing from it.
	 */
	public ActiveMapCallback() {
	}
}
