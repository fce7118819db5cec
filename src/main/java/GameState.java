// skeleton: generated from its callers; fill in every body marked unwritten.

public class GameState {
	static Preferences preferences;

	public GameState() {
	}
}
