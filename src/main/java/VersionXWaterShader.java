/**
 * Keeps no fields, so both reset hooks below are empty.
 */
public class VersionXWaterShader {

	public VersionXWaterShader() {
	}

	/** Part of the game state reset (Static.resetGameState): no state of its own is kept for a session, so there is nothing to reset. */
	static void initWaterShader() {
	}

	/** Part of the reset after a reconnect (ClientStateUtil.resetGameState): no state of its own is kept for a session, so there is nothing to reset. */
	static void reset() {
	}
}
