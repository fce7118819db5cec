// skeleton: generated from its callers; fill in every body marked unwritten.

public class HitmarkTypeList {
	/** The values the game state reset (Static.resetGameState) sets back to -1; none are kept. */
	static int[] hitmarkIds = new int[0];
	/** The client varcs (ints) by varc id, as scripts and CLIENT_SETVARC_* set them. */
	static int[] intValues;
	static int savedWideZoomMax;

	public HitmarkTypeList() {
	}

	void clearHitmarkCache() {
		throw new UnsupportedOperationException("unwritten: HitmarkTypeList.clearHitmarkCache");
	}

	static int handleOpcode691(ScriptState p0) {
		throw new UnsupportedOperationException("not in the first commit: HitmarkTypeList.handleOpcode691");
	}
}
