// skeleton: generated from its callers; fill in every body marked unwritten.

public class GameStateHandler {

	public GameStateHandler() {
	}

	static void resetGameState(byte p0) {
		throw new UnsupportedOperationException("unwritten: GameStateHandler.resetGameState");
	}
}
