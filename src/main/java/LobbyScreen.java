public class LobbyScreen {

	public LobbyScreen() {
	}

	/** The next frame draws the whole screen again (a lobby request was sent). */
	static void refresh() {
		// Only sets the flag; the next draw does the redrawing.
		GameClient.needsRedraw = true;
	}
}
