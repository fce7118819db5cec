// skeleton: generated from its callers; fill in every body marked unwritten.

public class PlayerCounter {

	public PlayerCounter() {
	}

	int getPlayerCount() {
		throw new UnsupportedOperationException("unwritten: PlayerCounter.getPlayerCount");
	}
}
