// skeleton: generated from its callers; fill in every body marked unwritten.

public class LobbyScreen {

	public LobbyScreen() {
	}

	static void refresh() {
		throw new UnsupportedOperationException("unwritten: LobbyScreen.refresh");
	}
}
