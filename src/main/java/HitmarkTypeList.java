public class HitmarkTypeList {
	/** The values the game state reset (Static.resetGameState) sets back to -1; none are kept. */
	static int[] hitmarkIds = new int[0];
	/** The client varcs (ints) by varc id, as scripts and CLIENT_SETVARC_* set them. */
	static int[] intValues;
	static int savedWideZoomMax;

	public HitmarkTypeList() {
	}

	/** Part of the cache reset (GameResetHelper.resetCaches): no hitmark type is cached, so there is nothing to clear. */
	void clearHitmarkCache() {
	}

	static int handleOpcode691(ScriptState state) {
		throw new UnsupportedOperationException("not in the first commit: HitmarkTypeList.handleOpcode691");
	}
}
