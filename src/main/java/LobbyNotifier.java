// skeleton: generated from its callers; fill in every body marked unwritten.

public class LobbyNotifier {

	public LobbyNotifier() {
	}

	static void notifyChange(int p0, int p1, int p2) {
		throw new UnsupportedOperationException("unwritten: LobbyNotifier.notifyChange");
	}
}
