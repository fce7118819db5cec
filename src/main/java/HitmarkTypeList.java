// skeleton: generated from its callers; fill in every body marked unwritten.

public class HitmarkTypeList {
	static int[] hitmarkIds;
	static int[] hitmarkTypes;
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
