// skeleton: generated from its callers; fill in every body marked unwritten.

public class LobbyRequestData {
	static int value;

	public LobbyRequestData() {
	}
}
