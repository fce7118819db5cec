// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerGlobals {
	static Player getMyPlayer;

	public PlayerGlobals() {
	}
}
