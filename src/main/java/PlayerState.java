// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerState {
	static PlayerNode playerNode;

	public PlayerState() {
	}
}
