public class LobbyScreen {

	public LobbyScreen() {
	}

	static void refresh() {
		throw new UnsupportedOperationException("not in the first commit: LobbyScreen.refresh");
	}
}
