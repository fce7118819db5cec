public class EffectCache {

	public EffectCache() {
	}

	/** Part of the game state reset (Static.resetGameState): no state of its own is kept for a session, so there is nothing to reset. */
	void reset(int unused) {
	}
}
